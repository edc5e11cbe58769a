/*
 * Renders a single list item that, when tapped, opens the statistics destination through the
 * hosting MainActivity's nav controller.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.MainActivity

/** The settings' About section: the reading statistics ("setting_states" of the about page). */
@Composable
fun AboutSettingsScreen() {
    // The activity is cast directly, so this composable must be hosted by MainActivity; anywhere
    // else the cast throws.
    val activity = LocalActivity.current as MainActivity
    Column {
        ListSettingItem(title = stringResource(R.string.about_states)) {
            activity.getNavController().navigate(R.id.states_fragment)
        }
    }
}
