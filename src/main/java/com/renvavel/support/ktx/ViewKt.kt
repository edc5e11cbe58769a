package com.renvavel.support.ktx

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun View.awaitClick(scope: CoroutineScope, action: suspend () -> Unit) {
    setOnClickListener {
        scope.launch { action() }
    }
}

fun View.onClick(
    scope: CoroutineScope = GlobalScope,
    delay: Long = 500L,
    action: (v: View) -> Unit,
) {
    // The actor handles one click at a time, and offer drops clicks arriving while it is busy or
    // in the delay, so clicks within the delay after an action are ignored.
    val eventActor =
        scope.actor<View>(Dispatchers.Main) {
            for (event in channel) {
                action(event)
                // let the first action respond immediately, and the others ignore, and only respond again after n ms
                delay(delay)
            }
        }
    // Each call makes a new actor; the previous one is not closed.
    setOnClickListener { v -> eventActor.trySend(v) }
}
