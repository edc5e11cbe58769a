/*
 * A stateless dialog body: the field values come from the caller, and every edit goes back through
 * onHostChange or onPortChange, so the caller holds the text and decides what to accept. Neither
 * field is checked here. The number keyboard only suggests digits, and the port stays a String.
 * onConfirm takes no arguments, so the caller reads its own host and port state when OK is
 * pressed.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R

/** The proxy dialog's body: host and port fields, Cancel and OK. */
@Composable
fun ProxyDialogContent(
    hostValue: String,
    onHostChange: (String) -> kotlin.Unit,
    portValue: String,
    onPortChange: (String) -> kotlin.Unit,
    onConfirm: () -> kotlin.Unit,
    onCancel: () -> kotlin.Unit,
) {
    TitledColumn(stringResource(R.string.sync_proxy)) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // singleLine keeps Enter from adding a line break to the host.
            OutlinedTextField(hostValue, onHostChange, Modifier.fillMaxWidth(), singleLine = true,
                label = { Text(stringResource(R.string.sync_proxy_host)) })
            OutlinedTextField(portValue, onPortChange, Modifier.fillMaxWidth(), singleLine = true,
                label = { Text(stringResource(R.string.sync_proxy_port)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        }
        // The buttons sit 16 dp below the fields, pushed to the right end, with Cancel before OK.
        Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onCancel) { Text(stringResource(R.string.common_cancel)) }
            TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) }
        }
    }
}
