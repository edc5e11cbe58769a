/*
 * Data-binding adapters: one loads an image URL with Glide, the other sets a drawable tinted with
 * the primary text color.
 */
package com.renvavel.utils

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.renvavel.feedme.core.Core

@BindingAdapter("bind:imageUrl")
fun ImageView.setUriSource(url: String?) {
    if (TextUtils.isEmpty(url)) {
        // A null or empty URL shows Core's placeholder; the application context must be a Core.
        setImageResource((context.applicationContext as Core).placeHolderId)
    } else {
        Glide.with(context).load(url).into(this)
    }
}

@BindingAdapter("bind:adaptivePrimarySrc")
fun ImageView.setAdaptivePrimarySource(drawable: Drawable?) {
    setImageDrawable(drawable)
    tintWithPrimaryTextColor(context.applicationContext as Core)
}
