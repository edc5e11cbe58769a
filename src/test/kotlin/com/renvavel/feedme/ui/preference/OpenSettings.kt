/*
 * Brings a test to the settings list the way a user gets there. The second overload launches from
 * the home screen, starts a Local RSS account, sets the launch preference and runs prepare on
 * Core. It then follows the login to MainActivity and calls the first overload, which picks the
 * drawer's Settings node and waits for SettingFragment.
 */
package com.renvavel.feedme.ui.preference

import androidx.navigation.fragment.NavHostFragment
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.start.AppLauncher.waitUntil
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.login.LoginActivity
import com.renvavel.feedme.ui.nav.NavFragment
import unnamed.PrefsChecker

/** Opens the settings list from the drawer's Settings entry of [main]. */
fun openSettings(main: MainActivity): SettingFragment {
    val nav = main.supportFragmentManager.findFragmentById(R.id.nav_view) as NavFragment
    // The drawer's entries arrive asynchronously through uiStateFlow, so the Settings node is
    // waited for before it is picked.
    waitUntil { nav.viewModel.uiStateFlow.value.entries.any { it.node.type == CategoryNodeType.SETTING } }
    nav.navigateToNode(nav.viewModel.uiStateFlow.value.entries.first { it.node.type == CategoryNodeType.SETTING }.node)
    val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    // Navigation commits the fragment later, so the host's primary navigation fragment is polled;
    // the cast on return relies on this wait.
    waitUntil { host.childFragmentManager.primaryNavigationFragment is SettingFragment }
    return host.childFragmentManager.primaryNavigationFragment as SettingFragment
}

/**
 * A new Local RSS account's main screen, started as the launcher starts it and opening on its
 * article list (not the drawer), with the settings list open; [prepare] runs before the main screen.
 */
fun openSettings(prepare: (Core) -> Unit = {}): MainActivity {
    val login = AppLauncher.launchFromHome() as LoginActivity
    login.startLoginForType("Local RSS") { _, _, _ -> }
    val core = login.application as Core
    PrefsChecker.update(core) { it.ui_normal_launch = false }
    // Runs after the launch preference is set and before the main screen starts, so data it writes
    // is there for the screen's first load.
    prepare(core)
    val main = AppLauncher.follow(login) as MainActivity
    openSettings(main)
    return main
}
