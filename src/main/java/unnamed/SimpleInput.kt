/*
 * Draws the body of an input dialog and hands the typed text to the caller. It closes nothing
 * itself and leaves that to onConfirm and onCancel.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R

/** SimpleInputDialog's content: a title, its description, a text field starting at [default], cancel and [action]. */
@Composable
fun SimpleInput(
    title: String,
    desc: String,
    default: String,
    action: String,
    onConfirm: (String) -> kotlin.Unit,
    onCancel: () -> kotlin.Unit,
) {
    // rememberSaveable keeps the typed text across recreation. default is read only at first
    // composition, so a later default does not reset the field.
    var text by rememberSaveable { mutableStateOf(default) }
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        Text(desc, style = MaterialTheme.typography.bodyMedium)
        // Every keystroke replaces the state, which recomposes the field with the new text.
        OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.fillMaxWidth())
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onCancel) { Text(stringResource(R.string.common_cancel)) }
            // The text goes out as typed: not trimmed, and possibly empty.
            TextButton(onClick = { onConfirm(text) }) { Text(action) }
        }
    }
}
