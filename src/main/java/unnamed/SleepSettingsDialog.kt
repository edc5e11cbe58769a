/*
 * Shows the sleep timer's minute choices as radio rows in an AlertDialog and marks the one the
 * collected SleepState points to. A tap reports either a disable or a new minute count and then
 * dismisses; the dialog itself changes no state.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerArrayResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R
import kotlinx.coroutines.flow.StateFlow

/** The sleep timer's setting: the minutes chosen last, and whether the timer is on. */
data class SleepState(val minutes: Int = 0, val enabled: Boolean = false)

/**
 * The sleep timer's choice of minutes; "Off" turns the timer off, any other choice starts it.
 * A choice closes the dialog.
 */
@Composable
fun SleepSettingsDialog(
    state: StateFlow<SleepState>,
    onTimeSelected: (Int) -> kotlin.Unit,
    onEnable: (Boolean) -> kotlin.Unit,
    onDismiss: () -> kotlin.Unit,
) {
    /**
     * collectAsState recomposes the rows whenever the flow's state changes while the dialog is up.
     */
    val sleep by state.collectAsState()
    val labels = stringArrayResource(R.array.entries_list_setting_sleep_timer)
    /**
     * Labels and minutes come from two arrays paired by index; a value of 0 is the entry that
     * turns the timer off.
     */
    val minutes = integerArrayResource(R.array.entriesvalue_list_setting_sleep_timer)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.play_sleep_timer)) },
        text = {
            Column {
                labels.forEachIndexed { index, label ->
                    val value = minutes[index]
                    // With the timer on at 30, row 30 is marked. With the timer off, the 0 row is
                    // marked whatever minutes holds. An enabled minutes value that no row matches
                    // marks none.
                    val selected = if (sleep.enabled) value == sleep.minutes else value == 0
                    Row(
                        Modifier.fillMaxWidth().clickable {
                            // A value of 0 calls only onEnable(false) and never onTimeSelected(0);
                            // any other value calls only onTimeSelected and leaves the starting to
                            // it.
                            if (value == 0) onEnable(false) else onTimeSelected(value)
                            onDismiss()
                        }.padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = selected, onClick = null)
                        Text(label, Modifier.padding(start = 8.dp))
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_close)) } },
    )
}
