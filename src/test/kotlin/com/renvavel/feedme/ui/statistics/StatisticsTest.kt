package com.renvavel.feedme.ui.statistics

import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.menu.openStoredArticle
import com.renvavel.feedme.start.AppLauncher.waitUntil
import com.renvavel.feedme.ui.preference.openSettings
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PrefsChecker

/**
 * Reading statistics from the app's start: an opened article is read; the settings' About section
 * opens the statistics, whose row for the article's feed counts it (interest 1, read rate 100%).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp")
class StatisticsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theStatisticsCountTheArticlesRead() {
        // the app opens on its article list, not on the drawer
        val (main, _) = openStoredArticle { PrefsChecker.update(it) { prefs -> prefs.ui_normal_launch = false } }

        openSettings(main)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // the About section of the settings list (the drawer has an About button too)
        compose.onNode(hasText(main.getString(R.string.about)) and !SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
            .performClick()
        compose.onNodeWithText(main.getString(R.string.about_states)).performClick()
        waitUntil { host.childFragmentManager.primaryNavigationFragment is StatesFragment }
        val states = host.childFragmentManager.primaryNavigationFragment as StatesFragment

        waitUntil { states.view?.findViewById<TextView>(R.id.titleView) != null }
        val row = states.requireView()
        fun text(id: Int) = row.findViewById<TextView>(id)!!.text.toString()
        assertEquals("Tech", text(R.id.titleView))
        // interest: read plus twice starred; read rate: read of glanced and read
        assertEquals("1", text(R.id.value1View))
        assertEquals("100%", text(R.id.value2View))
        // the week's counts take in today's
        assertEquals(1, (main.application as Core).managers.stateIO.generateWeekStates().single().read)
    }
}
