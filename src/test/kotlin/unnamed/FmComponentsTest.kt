/*
 * Renders renderStyledString and FmIconButton inside FmAppThemeInner and switches the theme name,
 * held in state, through Light, Dark and SepiaLight. After each switch the test waits for
 * recomposition, checks that the text is shown, clicks the button and records the background
 * colour the theme supplied. All three clicks must reach the callback, and the three backgrounds
 * must all differ.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import org.junit.Assert.assertEquals
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.robolectric.Shadows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's components (Java Compose files reached through the join layer) render in a screen
 * with the app's theme, light, dark and another, and take clicks.
 */
@RunWith(RobolectricTestRunner::class)
class FmComponentsTest {
    /**
     * This is not a rule by itself: the chain below wraps it, so the activity registration runs
     * before the compose rule starts.
     */
    val rule = createComposeRule()

    /** The test activity of the compose rule, known to the package manager before it starts. */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(TestWatcherRegistering()).around(rule)

    /**
     * Robolectric's package manager must know ComponentActivity before the compose rule launches
     * it; addActivityIfNotPresent leaves an existing entry alone.
     */
    private class TestWatcherRegistering : TestWatcher() {
        override fun starting(description: Description) {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            Shadows.shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    @Test
    fun componentsRenderAndClickUnderEachTheme() {
        // Held in compose state, so assigning it in the loop recomposes the content under the new
        // theme.
        var theme by androidx.compose.runtime.mutableStateOf("Light")
        var clicks = 0
        var background = 0
        rule.setContent {
            FmAppThemeInner(theme) {
                // Set during composition, so it holds the colour of the theme composed last.
                background = MaterialTheme.colorScheme.background.toArgb()
                Column {
                    renderStyledString("Since 2011", size = TextSize.MEDIUM)
                    FmIconButton(Icons.Filled.Refresh, contentDescription = "Refresh", onClick = { clicks++ })
                }
            }
        }
        val backgrounds = mutableListOf<Int>()
        for (name in listOf("Light", "Dark", "SepiaLight")) {
            theme = name
            // Waiting lets recomposition finish, so the shown text, the click and the recorded
            // background all belong to the new theme.
            rule.waitForIdle()
            rule.onNodeWithText("Since 2011").assertIsDisplayed()
            rule.onNodeWithContentDescription("Refresh").performClick()
            backgrounds += background
        }
        assertEquals(3, clicks)
        assertEquals("each theme has its own background", 3, backgrounds.toSet().size)
    }
}
