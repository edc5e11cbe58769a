/*
 * Asks for two colours in a platform AlertDialog with two stacked text fields, prefilled with the
 * given values or left empty when they are null.
 */
package unnamed

import android.app.AlertDialog
import android.widget.EditText
import android.widget.LinearLayout
import com.renvavel.feedme.R

/** The custom theme colours: a primary and a secondary colour typed as #RRGGBB. */
class CustomColorDialog {

    interface Listener {
        fun onConfirm(primary: String, secondary: String)
        fun onCancel()
    }

    fun show(host: WindowHost, primary: String?, secondary: String?, listener: Listener) {
        val first = EditText(host).apply { setText(primary ?: "") }
        val second = EditText(host).apply { setText(secondary ?: "") }
        val fields = LinearLayout(host).apply {
            orientation = LinearLayout.VERTICAL
            addView(first)
            addView(second)
        }
        // Both texts are passed on exactly as typed, so any check of the #RRGGBB format is left to
        // the listener.
        AlertDialog.Builder(host)
            .setView(fields)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener.onConfirm(first.text.toString(), second.text.toString()) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener.onCancel() }
            .show()
    }
}
