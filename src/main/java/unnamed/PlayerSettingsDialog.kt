/*
 * Compose alert dialog driven by a StateFlow of PlayerState. It lists the speeds from a string
 * array resource as radio rows and adds a skip-silence switch. Choices are reported through
 * onSpeed and onOption, and the selection shown changes only when the caller publishes a new
 * state.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R
import kotlinx.coroutines.flow.StateFlow

/** The player's settings: its speed and whether it skips silences. */
data class PlayerState(val speed: Float = 1f, val skipSilence: Boolean = false)

/** The playback speed's choice, and the skip-silence option; a speed chosen closes the dialog. */
@Composable
fun PlayerSettingsDialog(
    state: StateFlow<PlayerState>,
    onSpeed: (Float) -> kotlin.Unit,
    onOption: (Boolean) -> kotlin.Unit,
    onDismiss: () -> kotlin.Unit,
) {
    /**
     * Collecting the flow recomposes the dialog on each new state, which moves the radio selection
     * and the switch.
     */
    val player by state.collectAsState()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.play_playback_speed)) },
        text = {
            Column {
                // Each array entry must parse as a float, or toFloat throws: the entry "1.5"
                // becomes speed 1.5 with the label "1.5X".
                stringArrayResource(R.array.entriesvalue_list_setting_playback_speed).forEach { text ->
                    val speed = text.toFloat()
                    Row(
                        Modifier.fillMaxWidth().clickable {
                            onSpeed(speed)
                            // onSpeed runs before onDismiss, so the caller gets the chosen speed
                            // before the dialog closes.
                            onDismiss()
                        }.padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Selection uses exact float equality, so a state speed that is not among
                        // the entries selects no row. With onClick null, the tap is handled by the
                        // row.
                        RadioButton(selected = speed == player.speed, onClick = null)
                        Text(text + "X", Modifier.padding(start = 8.dp))
                    }
                }
                Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.play_skip_silence), Modifier.weight(1f))
                    // Unlike a speed choice, toggling the switch leaves the dialog open.
                    Switch(checked = player.skipSilence, onCheckedChange = onOption)
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_close)) } },
    )
}
