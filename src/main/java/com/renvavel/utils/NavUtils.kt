/*
 * Navigation animation presets; each property access builds a fresh NavOptions.Builder, so callers
 * can add settings without affecting later uses.
 */
package com.renvavel.utils

import androidx.navigation.NavOptions

object NavUtils {
    val POPUP_NAV_OPTIONS_BUILDER: NavOptions.Builder
        get() = NavOptions.Builder().setEnterAnim(R.anim.slide_up).setPopExitAnim(R.anim.slide_down)

    val FORWARD_NAV_OPTIONS_BUILDER: NavOptions.Builder
        get() = NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setPopExitAnim(R.anim.slide_out_right)
}
