/*
 * A Compose alert dialog collects a server address, a user name and a password, and on OK passes
 * them to the login activity's view model. The activity must be a LoginActivity, because its view
 * model decides whether the address field appears and supplies the default host. The field states
 * are keyed on the account type, so opening the dialog for another service starts fresh. After a
 * successful login the dialog is dismissed and then onSuccess runs. On failure the message is
 * shown as a toast and the dialog stays open with its input.
 */
package unnamed

import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.ThemeBean
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.login.LoginActivity

/**
 * The login form of a service ([accountType]): the server address when the user runs it, the
 * user name (labelled [usernameLabel]) and the password, with the service's [tip] and [tipLink].
 * On OK it logs in through the login screen's view model.
 */
@Composable
fun LoginDialog(
    bean: ThemeBean,
    core: Core,
    accountType: String,
    tip: String,
    usernameLabel: String,
    tipLink: String?,
    openUrl: (String) -> Unit,
    onDismiss: () -> Unit,
    onSuccess: () -> Unit,
) {
    // The cast throws if the dialog is hosted by any other activity, or when there is no activity.
    val activity = LocalActivity.current as LoginActivity
    val viewModel = activity.viewModel
    val selfHosted = viewModel.isSelfHosted
    // Keyed on accountType, so switching service resets all three fields. The host starts from the
    // view model's default, or empty when there is none.
    var host by remember(accountType) { mutableStateOf(viewModel.getDefaultHost2() ?: "") }
    // Starts from the stored token's user name, or empty.
    var username by remember(accountType) { mutableStateOf(core.token.username ?: "") }
    // The password always starts empty. On OK it is sent as typed, while host and user name are
    // trimmed, so spaces around a password stay part of it.
    var password by remember(accountType) { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(accountType) },
        text = {
            Column {
                // An empty tip draws nothing, not a blank line.
                if (tip.isNotEmpty()) {
                    Text(tip)
                }
                if (tipLink != null) {
                    TextButton(onClick = { openUrl(tipLink) }) { Text(tipLink) }
                }
                // Only self-hosted services show the URL field. Otherwise login receives null for
                // the host, and any host state is ignored.
                if (selfHosted) {
                    OutlinedTextField(
                        value = host, onValueChange = { host = it }, singleLine = true,
                        label = { Text("URL") }, modifier = Modifier.fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
                    )
                }
                OutlinedTextField(
                    value = username, onValueChange = { username = it }, singleLine = true,
                    label = { Text(usernameLabel) }, modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = password, onValueChange = { password = it }, singleLine = true,
                    label = { Text("Password") }, modifier = Modifier.fillMaxWidth(),
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                )
            }
        },
        confirmButton = {
            TextButton(onClick = {
                viewModel.login(if (selfHosted) host.trim() else null, username.trim(), password, null, null, {
                    // The dialog is dismissed before onSuccess runs.
                    onDismiss()
                    onSuccess()
                }, { message ->
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                })
            }) { Text(stringResource(R.string.login_login)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
    )
}
