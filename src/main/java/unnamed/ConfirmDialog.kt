package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R

/** What the user chose in a [ConfirmDialog]. */
interface ConfirmListener {
    fun onConfirm()

    fun onCancel() {}
}

/** A question with OK (and, when [showCancel], Cancel); either button closes the dialog. */
object ConfirmDialog {

    @Composable
    fun show(message: String, showCancel: Boolean, listener: ConfirmListener, controller: DialogController) {
        Surface(color = MaterialTheme.colorScheme.surface) {
            Column(modifier = Modifier.padding(24.dp)) {
                Text(text = message, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
                Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
                    if (showCancel) {
                        TextButton(onClick = {
                            controller.dismiss()
                            listener.onCancel()
                        }) {
                            Text(stringResource(R.string.common_cancel))
                        }
                    }
                    TextButton(onClick = {
                        controller.dismiss()
                        listener.onConfirm()
                    }) {
                        Text(stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }
}
