/*
 * Stand-in for the colour picker library's dialog (not served by the registry): a dialog with the
 * app's own swatch palette (com.renvavel.livecolor.colorpicker.ColorPickerPalette); a tapped
 * swatch is handed to the listener and the dialog closes.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import com.renvavel.livecolor.colorpicker.ColorPickerPalette

class ColorPickerDialog(context: Context) : Dialog(context) {

    fun interface Listener {
        fun onColorPicked(color: Int)
    }

    private var accent = 0
    private var exact = false
    private var listener: Listener? = null

    fun accent(color: Int) = apply { accent = color }
    fun exact(exact: Boolean) = apply { this.exact = exact }
    fun listener(listener: Listener) = apply { this.listener = listener }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        val palette = ColorPickerPalette(context)
        palette.setup(1, 5) { color ->
            listener?.onColorPicked(color)
            dismiss()
        }
        palette.setColors(PALETTE, accent)
        setContentView(palette)
    }

    private companion object {
        val PALETTE = intArrayOf(
            0xFF1E88E5.toInt(), 0xFF43A047.toInt(), 0xFFE53935.toInt(), 0xFFFB8C00.toInt(), 0xFF8E24AA.toInt(),
            0xFF00897B.toInt(), 0xFF6D4C41.toInt(), 0xFF546E7A.toInt(), 0xFFD81B60.toInt(), 0xFF3949AB.toInt(),
        )
    }
}
