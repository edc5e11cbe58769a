/*
 * Builds and shows an alert from the given string resources. Only the positive button runs
 * onGrant; cancel just closes the dialog.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Tells the user that a permission was denied, with a button that leads to granting it. */
object PermissionHelper {

    fun showDeniedDialog(context: Context, message: Int, grant: Int, onGrant: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(grant) { _, _ -> onGrant() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
