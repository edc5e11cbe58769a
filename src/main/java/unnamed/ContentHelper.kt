/*
 * Builds the window for a dialog fragment; subclasses override createDialog for another kind, and
 * this one uses the host as the dialog's context.
 */
package unnamed

import android.app.Dialog
import androidx.activity.ComponentDialog
import com.renvavel.feedme.core.Core

/** Makes the window of a [BaseDialogFragment]: by default a plain dialog of the host. */
open class ContentHelper(val activity: WindowHost, val fragment: BaseDialogFragment, val core: Core) {

    open fun createDialog(): Dialog = ComponentDialog(activity)
}
