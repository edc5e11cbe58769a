/*
 * LoginActivity's call of the login screen: LoginComposableKt.LoginComposable is a Java Compose
 * file; this wrapper runs it with the current composer (changed 0, defaults 0: both parameters
 * given). See unnamed/ComposeJoin.kt.
 */
@file:JvmName("LoginComposables")

package com.renvavel.feedme.ui.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.Callback
import unnamed.Composer
import unnamed.ServiceConfig

/**
 * Takes a plain Kotlin lambda and wraps it in a Callback, which calls onServiceClick with each
 * service the screen reports as clicked.
 */
@Composable
fun LoginComposable(visibleServices: List<ServiceConfig>, onServiceClick: (ServiceConfig) -> Unit) {
    // The composer is taken from the current composition, so this must be called from inside one.
    LoginComposableKt.LoginComposable(
        visibleServices,
        Callback<ServiceConfig, Unit> { onServiceClick(it) },
        Composer(currentComposer), 0, 0,
    )
}
