/*
 * Shows a Compose text-input dialog whose title, description and action labels are string resource
 * ids, with optional starting text. All four are stored in the fragment's arguments bundle.
 * Confirming passes the entered text to an InputListener and then dismisses; cancelling only
 * dismisses. The listener comes from newInstance, or on attach from the parent fragment or the
 * host activity.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.renvavel.utils.DialogUtils

class SimpleInputDialog : ComposeDialog() {

    /**
     * Not kept in the arguments bundle, so a fragment recreated without newInstance gets its
     * listener only from onAttach.
     */
    private var listener: InputListener? = null

    @Composable
    override fun Content() {
        // A missing default shows an empty field.
        SimpleInput(
            title = stringResource(title),
            desc = stringResource(desc),
            default = default ?: "",
            action = stringResource(action),
            onConfirm = ::onConfirm,
            onCancel = ::onCancel,
        )
    }

    /**
     * The listener is told before dismiss runs. A null listener still closes the dialog.
     */
    private fun onConfirm(input: String) {
        listener?.onInputConfirmed(input)
        dismiss()
    }

    private fun onCancel() {
        dismiss()
    }

    fun interface InputListener {
        fun onInputConfirmed(input: String)
    }

    fun show(activity: FragmentActivity) {
        DialogUtils.showDialog(activity, this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The null check keeps a listener already set by newInstance. A parent fragment that
        // implements InputListener wins over the activity.
        if (listener == null) {
            listener = (parentFragment as? InputListener)
                ?: (activity as? InputListener)
        }
    }

    companion object {
        const val ARG_TITLE = "arg_title"
        const val ARG_DESC = "arg_desc"
        const val ARG_ACTION = "arg_action"
        const val ARG_DEFAULT = "arg_default"

        /**
         * Resource ids and the default go into the bundle, while the listener is set directly on
         * the instance.
         */
        fun newInstance(
            title: Int,
            desc: Int,
            action: Int,
            default: String? = null,
            listener: InputListener
        ): SimpleInputDialog {
            val fragment = SimpleInputDialog()
            val b = Bundle()
            b.putInt(ARG_TITLE, title)
            b.putInt(ARG_DESC, desc)
            b.putInt(ARG_ACTION, action)
            b.putString(ARG_DEFAULT, default)
            fragment.setArguments(b)
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * Gives 0 when there are no arguments or the key is missing.
     */
    val title:Int
        get() = arguments?.getInt(ARG_TITLE) ?: 0

    val desc:Int
        get() = arguments?.getInt(ARG_DESC) ?: 0


    val action:Int
        get() = arguments?.getInt(ARG_ACTION)?: 0

    val default:String?
        get() = arguments?.getString(ARG_DEFAULT)
}
