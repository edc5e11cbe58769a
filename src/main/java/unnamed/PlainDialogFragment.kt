/*
 * Renders a DialogConfig.Builder as an alert dialog. onCreate applies the builder's cancelable
 * flag, or dismisses at once when there is no builder. onCreateDialog adds the title, message,
 * optional checkbox and each of the three buttons whose kind is non-zero. Subclasses can replace
 * the platform builder through newBuilder, and a cancel is passed on to the builder's cancel
 * listener.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.renvavel.feedme.R

/**
 * The dialog of a [DialogConfig.Builder]: its title and message, and each button a setter gave
 * (kind 1). When the builder carries a remember key (showWithPreference), a "remember my choice"
 * box is shown and a checked box hands the chosen answer (positive true, negative false) to the
 * builder's toggle callback before the button's own callback runs. Made again by the system (after
 * a configuration change) it has no builder and closes.
 */
open class PlainDialogFragment(private val config: DialogConfig.Builder?) : DialogFragment() {

    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-argument constructor used on recreation leaves config null, so the fragment
        // removes itself. Dismissing with state loss lets this run even after the state is saved.
        if (config == null) {
            dismissAllowingStateLoss()
        } else {
            isCancelable = config.isCancelable
        }
    }

    /** The platform dialog builder the dialog is made with. */
    protected open fun newBuilder(): AlertDialog.Builder = AlertDialog.Builder(requireContext())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a config, the base dialog is returned so onCreateDialog still returns a dialog
        // while the dismissal goes through.
        val config = config ?: return super.onCreateDialog(savedInstanceState)
        val builder = newBuilder()
        // The title doubles as the remember key (setTitleAndCallback), so it is not shown.
        val rememberKey = config.title
        // subtitle, not title, is what appears as the dialog's title.
        config.subtitle?.let { builder.setTitle(it) }
        config.message?.let { builder.setMessage(it) }
        // The checkbox exists only when there is a remember key. With none, remember is null and
        // both buttons skip the toggle callback.
        val remember = if (rememberKey != null) CheckBox(requireContext()).apply { setText(R.string.remember_choose_tips) } else null
        remember?.let { builder.setView(it) }
        if (config.positiveKind != 0) {
            // The toggle callback receives the answer before the button's own callback runs.
            builder.setPositiveButton(config.positiveLabel) { _, _ ->
                if (remember?.isChecked == true) config.getOnToggleCallback().invoke(true)
                config.positiveCallback?.invoke()
            }
        }
        if (config.negativeKind != 0) {
            builder.setNegativeButton(config.negativeLabel) { _, _ ->
                if (remember?.isChecked == true) config.getOnToggleCallback().invoke(false)
                config.negativeCallback?.invoke()
            }
        }
        if (config.neutralKind != 0) {
            builder.setNeutralButton(config.neutralLabel) { _, _ -> config.neutralCallback?.invoke() }
        }
        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        config?.onCancelListener?.onCancel(dialog)
    }
}
