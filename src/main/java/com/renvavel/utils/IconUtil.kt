/*
 * Sets an ImageView image from a resource id or a MyView styleable theme attribute.
 */
package com.renvavel.utils

import android.widget.ImageView
import com.renvavel.feedme.R

fun ImageView.styleableSrc(styleableResId: Int) {
    setImageResource(ContextUtils.getStyledAttributeResourceValue(context, R.styleable.MyView, styleableResId))
}

fun ImageView.src(resId: Int) {
    setImageResource(resId)
}
