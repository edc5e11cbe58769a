package unnamed

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.renvavel.utils.StringPalette

/** Colour arithmetic for highlighters and themes. */
object ColorUtil {

    /** The colour of a word (see [StringPalette]). */
    @JvmStatic
    fun colorOf(text: String): Int = StringPalette.generate(text)

    /** Black or white, whichever reads better on the background. */
    @JvmStatic
    fun getTextColorBaseOnBg(background: Int): Int =
        if (ColorUtils.calculateLuminance(background) > 0.5) Color.BLACK else Color.WHITE

    /** The content colour on a filled colour: black or white by its lightness. */
    @JvmStatic
    fun getOnColor(color: Int): Int = getTextColorBaseOnBg(color)

    /** A container of the seed colour: the seed mixed into the surface, less so in dark themes. */
    @JvmStatic
    fun getContainerColor(seed: Int, surface: Int, isDark: Boolean): Int =
        ColorUtils.blendARGB(surface, seed, if (isDark) 0.3f else 0.2f)

    /** The colour with its alpha scaled by factor. */
    @JvmStatic
    fun adjustAlpha(color: Int, factor: Float): Int =
        Color.argb(Math.round(Color.alpha(color) * factor), Color.red(color), Color.green(color), Color.blue(color))
}
