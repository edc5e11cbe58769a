/*
 * Holds the navigation destination ids listed for showing the navigation bar, currently only
 * R.id.nav_home.
 */
package com.renvavel.feedme.ui

import com.renvavel.feedme.R

object DestinationEnv {

    // 以下界面会显示导航栏
    val NAV_SCREENS: List<Int> = listOf(R.id.nav_home)
}
