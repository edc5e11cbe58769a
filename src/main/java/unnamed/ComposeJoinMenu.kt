package unnamed

import android.app.AlertDialog
import android.widget.EditText
import com.renvavel.feedme.R

/**
 * The dialog a menu action asks a line of text with (SearchAction: the word to search): a title,
 * the field with its hint, the positive button and cancel. The text typed goes to [Callback] when
 * the positive button is pressed.
 */
class InputDialog private constructor(
    private val title: Int,
    private val hint: Int,
    private val positive: Int,
    private val default: String?,
    private val callback: Callback,
) {
    fun interface Callback {
        fun onInput(query: String)
    }

    /** The factory as the actions call it (InputDialog.companion.newInstance). */
    class Companion internal constructor() {
        fun newInstance(title: Int, hint: Int, positive: Int, default: String?, callback: Callback): InputDialog =
            InputDialog(title, hint, positive, default, callback)
    }

    fun show(host: WindowHost) {
        val field = EditText(host).apply {
            id = android.R.id.edit
            setHint(hint)
            setSingleLine()
            setText(default.orEmpty())
        }
        AlertDialog.Builder(host)
            .setTitle(title)
            .setView(field)
            .setPositiveButton(positive) { _, _ -> callback.onInput(field.text.toString().trim()) }
            .setNegativeButton(R.string.common_cancel, null)
            .show()
    }

    companion object Factory {
        @JvmField
        val companion = Companion()
    }
}
