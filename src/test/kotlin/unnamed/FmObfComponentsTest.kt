/*
 * Composes FmTopBar, FmToggle, and FmBottomBar holding an FmChip under fmAppTheme in dark mode,
 * then taps each one and records what its callback reports. The back button is found by the app's
 * common_back string used as its content description. The toggle reports the index of the chosen
 * option, and the chip reports its new selected state on each tap. The rule chain registers the
 * test activity before the compose rule starts.
 */
package unnamed

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/**
 * The components written as obfuscated Java Compose files (FmTopBarKt, FmToggleKt, FmChipKt, FmBottomBarKt)
 * render through the join layer under the app's theme and react to taps.
 */
@RunWith(RobolectricTestRunner::class)
class FmObfComponentsTest {
    val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            Shadows.shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(rule)

    @Test
    fun topBarBacksToggleSwitchesAndChipFlipsInsideTheBottomBar() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val toggles = mutableListOf<Int>()
        val chips = mutableListOf<Boolean>()
        var backs = 0
        rule.setContent {
            fmAppTheme(isDark = true) {
                Column {
                    FmTopBar("Feeds", navigation = BackNavigation.BACK, onNavigationOnClick = { backs++ })
                    FmToggle("List", "Grid") { toggles += it }
                    FmBottomBar {
                        FmChip("Unread") { chips += it }
                    }
                }
            }
        }
        rule.onNodeWithText("Feeds").assertIsDisplayed()
        rule.onNodeWithContentDescription(context.getString(com.renvavel.feedme.R.string.common_back)).performClick()
        rule.onNodeWithText("List").assertIsDisplayed()
        // Tapping Grid and then List reports 1 and then 0, the positions of the two labels.
        rule.onNodeWithText("Grid").performClick()
        rule.onNodeWithText("List").performClick()
        rule.onNodeWithText("Unread").performClick()
        // Two taps flip the chip on and back off, giving true and then false.
        rule.onNodeWithText("Unread").performClick()
        // Lets pending work finish before the recorded callbacks are read.
        rule.waitForIdle()
        assertEquals(1, backs)
        assertEquals(listOf(1, 0), toggles)
        assertEquals(listOf(true, false), chips)
    }
}
