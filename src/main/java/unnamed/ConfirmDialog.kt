/*
 * Shows a yes/no question in a Compose dialog. The composable show draws the message and buttons,
 * closes the dialog through its DialogController, then reports the choice to a ConfirmListener.
 * Builder reads the message and the button texts from string resources, keeps the button actions,
 * and on show wraps them in a listener and hands the composable to a ContentDialog fragment. Call
 * the setters before show, because show reads their values when it builds the dialog.
 */
package unnamed

import android.content.Context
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
import androidx.fragment.app.FragmentActivity
import com.renvavel.feedme.R

/** What the user chose in a [ConfirmDialog]. */
interface ConfirmListener {
    fun onConfirm()

    /**
     * Does nothing by default, so a listener that only handles OK need not override it.
     */
    fun onCancel() {}
}

/** A question with OK (and, when [showCancel], Cancel); either button closes the dialog. */
object ConfirmDialog {

    @Composable
    fun show(
        message: String, showCancel: Boolean, listener: ConfirmListener, controller: DialogController,
        confirmText: String = stringResource(android.R.string.ok), cancelText: String = stringResource(R.string.common_cancel),
    ) {
        Surface(color = MaterialTheme.colorScheme.surface) {
            Column(modifier = Modifier.padding(24.dp)) {
                Text(text = message, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
                Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
                    // Cancel is placed before OK, so in a row pushed to the end it sits to the
                    // left of OK.
                    if (showCancel) {
                        // The dialog is asked to close before the action runs, so an action that
                        // opens another dialog does so after this one is already going.
                        TextButton(onClick = {
                            controller.dismiss()
                            listener.onCancel()
                        }) {
                            Text(cancelText)
                        }
                    }
                    TextButton(onClick = {
                        controller.dismiss()
                        listener.onConfirm()
                    }) {
                        Text(confirmText)
                    }
                }
            }
        }
    }

    /** A question with an OK and a Cancel action; a button closes the dialog, then runs its action. */
    class Builder(private val context: Context) {
        /**
         * Stays empty until setMessage is called; the dialog then shows only its buttons.
         */
        private var message = ""
        /**
         * Holds the button text and its action, or null when the button was never set. Without
         * setPositiveButton, OK still appears with the system OK label and does nothing.
         */
        private var confirm: Pair<String, () -> kotlin.Unit>? = null
        private var cancel: Pair<String, () -> kotlin.Unit>? = null

        fun setMessage(resId: Int) = apply { message = context.getString(resId) }

        fun setPositiveButton(resId: Int, action: () -> kotlin.Unit) = apply { confirm = context.getString(resId) to action }

        fun setNegativeButton(resId: Int, action: () -> kotlin.Unit) = apply { cancel = context.getString(resId) to action }

        /** Shows the dialog in [activity] under the fragment tag [tag]. */
        fun show(activity: FragmentActivity, tag: String) {
            val listener = object : ConfirmListener {
                override fun onConfirm() {
                    confirm?.second?.invoke()
                }

                override fun onCancel() {
                    cancel?.second?.invoke()
                }
            }
            // Cancel is shown only when setNegativeButton was called. Its empty fallback text is
            // used only in the case where the button is hidden anyway.
            ContentDialog { controller ->
                show(message, cancel != null, listener, controller, confirm?.first ?: context.getString(android.R.string.ok), cancel?.first.orEmpty())
            }.show(activity.supportFragmentManager, tag)
        }
    }
}
