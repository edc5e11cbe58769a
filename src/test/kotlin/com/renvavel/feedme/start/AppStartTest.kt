/*
 * Starts the app from home in two states and saves a screenshot of each. Without an account the
 * login screen shows. After choosing Local RSS, the follow-on activity is MainActivity, with a
 * NavFragment in nav_view and a drawer that opens. Native graphics mode lets Screenshots draw the
 * real views on a 411 × 731 dp screen.
 */
package com.renvavel.feedme.start

import com.renvavel.feedme.R
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.login.LoginActivity
import com.renvavel.feedme.ui.nav.NavFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start from the launcher, as Android runs it; each test also writes a screenshot of the
 * screen it reaches to target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
class AppStartTest {

    @Test
    fun withNoAccountTheAppOpensTheLoginScreen() {
        val screen = AppLauncher.launchFromHome()
        Screenshots.save(screen, "start-no-account")
        assertTrue(screen is LoginActivity)
    }

    @Test
    fun afterChoosingLocalRssTheAppOpensTheMainScreenWithItsDrawer() {
        val login = AppLauncher.launchFromHome() as LoginActivity
        // The callback's arguments are ignored; follow() then moves on from the login screen if it
        // finished.
        login.startLoginForType("Local RSS") { _, _, _ -> }
        val main = AppLauncher.follow(login)
        Screenshots.save(main, "start-local-account")
        assertTrue(main is MainActivity)
        main as MainActivity
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.nav_view) is NavFragment)
        main.openDrawer()
        assertTrue(main.isDrawerOpen())
    }
}
