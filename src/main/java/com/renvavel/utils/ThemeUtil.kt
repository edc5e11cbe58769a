/*
 * Extension helpers that color an ImageView or Drawable with a Core theme color; the nullable
 * variants do nothing when either the receiver or core is null.
 */
package com.renvavel.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.renvavel.feedme.core.Core

fun ImageView.tint(color: Int) {
    setColorFilter(color)
}
fun ImageView?.tintWithPrimaryTextColor(core: Core?) {
    if (core != null && this != null) {
        setColorFilter(core.themeBean.onSurface)
    }
}
/**
 * Unlike the ImageView variants, this tints the drawable itself with setTint.
 */
fun Drawable?.tintWithPrimaryTextColor(core: Core?) {
    if (core != null && this != null) {
        this.setTint(core.themeBean.onSurface)
    }
}
fun ImageView?.tintWithSecondaryTextColor(core: Core?) {
    if (core != null && this != null) {
        setColorFilter(core.themeBean.onSurfaceSecondary)
    }
}
fun ImageView?.tintWithAccentColor(core: Core?) {
    if (core != null && this != null) {
        setColorFilter(core.themeBean.primary)
    }
}
