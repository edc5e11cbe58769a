/*
 * Builds PlainDialogFragment's dialog with a Material builder instead of a plain
 * AlertDialog.Builder.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The [DialogConfig.Builder] dialog drawn in the app's Material theme. */
class ThemedDialogFragment(config: DialogConfig.Builder?) : PlainDialogFragment(config) {

    constructor() : this(null)

    /**
     * requireContext throws unless the fragment is attached.
     */
    override fun newBuilder(): AlertDialog.Builder = MaterialAlertDialogBuilder(requireContext())
}
