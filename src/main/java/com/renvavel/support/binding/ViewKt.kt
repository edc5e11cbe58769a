/*
 * Binding adapter for bind:onClick that forwards clicks to the listener, scoped to the context if
 * it is a CoroutineScope, else GlobalScope.
 */
package com.renvavel.support.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.renvavel.support.ktx.onClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

@BindingAdapter("bind:onClick")
fun View.onClickForBind(action: View.OnClickListener) = onClick((context as? CoroutineScope) ?: GlobalScope) {
    action.onClick(it)
}
