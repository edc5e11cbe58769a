/*
 * Join names the app's buttons (unnamed/FmButtonKt.java) call: material3 Button and OutlinedButton,
 * their colours and border, and the progress ring they show in place of the label. Conventions:
 * unnamed/ComposeJoin.kt.
 */
@file:Suppress("unused", "UNCHECKED_CAST", "FunctionName")

package unnamed

import androidx.compose.foundation.BorderStroke as RBorderStroke
import androidx.compose.material3.ButtonColors as RButtonColors
import androidx.compose.material3.ButtonDefaults as RButtonDefaults

/** androidx.compose.material3.ButtonColors. */
class ButtonColors(real: RButtonColors) : Wrapped<RButtonColors>(real) {
    /**
     * Both getters hand the library's Color back as the Long that bits() gives, so Java code can
     * compare or reuse the colours that buttonColors resolved, including defaults.
     */
    fun getContentColor(): Long = real.contentColor.bits()
    fun getDisabledContentColor(): Long = real.disabledContentColor.bits()
}

/** androidx.compose.material3.ButtonDefaults. */
object ButtonDefaults {
    @JvmField val STABLE: Int = 0

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor); a set mask bit keeps the library's default. */
    fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer,
                     changed: Int, mask: Int): ButtonColors {
        // buttonColors() reads the theme, so it can only be called inside the compose block, and
        // the result is carried out through this local.
        var colors: RButtonColors? = null
        composer.compose {
            // d is the library's full default set, and each argument whose mask bit is set is
            // replaced by d's colour. Example: mask 5 (bits 1 and 4) keeps the default container
            // and disabled container colours and uses the given contentColor and
            // disabledContentColor.
            val d = RButtonDefaults.buttonColors()
            colors = RButtonDefaults.buttonColors(
                if (mask.on(1)) d.containerColor else color(containerColor),
                if (mask.on(2)) d.contentColor else color(contentColor),
                if (mask.on(4)) d.disabledContainerColor else color(disabledContainerColor),
                if (mask.on(8)) d.disabledContentColor else color(disabledContentColor),
            )
        }
        // The !! throws NullPointerException if the block given to compose did not run and set
        // colors.
        return ButtonColors(colors!!)
    }
}

/** androidx.compose.foundation.BorderStroke. */
class BorderStroke(real: RBorderStroke) : Wrapped<RBorderStroke>(real)

/** androidx.compose.foundation.BorderStrokeKt. */
object BorderStrokeKt {
    /**
     * There is no mask here, so width and colour always both come from the caller.
     */
    @JvmStatic fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(RBorderStroke(width.d, color(color)))
}

/** androidx.compose.material3.ButtonKt: Button and OutlinedButton. */
object ButtonKt {
    /** Mask bits 2, 4, 8, 16, 32, 64, 128 and 256 leave out modifier, enabled, shape, colours, elevation, border, padding and interaction source. */
    @JvmStatic
    fun button(onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
               elevation: Any?, border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: Any?,
               content: kotlin.jvm.functions.Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int) = composer.compose {
        // Besides the mask, a null shape, colors or contentPadding also falls back to the library
        // default, while a null elevation or border is passed through as null. Example: mask 18
        // (bits 2 and 16) gives an empty modifier and the default colours even when colors is not
        // null. interactionSource is not passed on.
        androidx.compose.material3.Button(
            onClick = { onClick.invoke() },
            modifier = modifier.orEmpty(mask, 2),
            enabled = if (mask.on(4)) true else enabled,
            shape = if (mask.on(8) || shape == null) RButtonDefaults.shape else shape.real,
            colors = if (mask.on(16) || colors == null) RButtonDefaults.buttonColors() else colors.real,
            elevation = if (mask.on(32)) RButtonDefaults.buttonElevation() else unwrap(elevation) as androidx.compose.material3.ButtonElevation?,
            border = if (mask.on(64)) null else border?.real,
            contentPadding = if (mask.on(128) || contentPadding == null) RButtonDefaults.ContentPadding else contentPadding.real,
            content = javaRowContent(content),
        )
    }

    /** [button] under the library's name. */
    @JvmStatic
    fun Button(onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
               elevation: Any?, border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: Any?,
               content: kotlin.jvm.functions.Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int) =
        button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, mask)

    /**
     * The bit layout is the same as button's, but with outlined defaults. Bit 32 gives no
     * elevation instead of buttonElevation(), and bit 64 gives outlinedButtonBorder instead of no
     * border. With bit 64 clear and a null border, the button has no outline.
     */
    @JvmStatic
    fun outlinedButton(onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
                       elevation: Any?, border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: Any?,
                       content: kotlin.jvm.functions.Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int) = composer.compose {
        // The default border takes the same enabled value as the button itself (true under bit 4),
        // so the outline of a disabled button follows its disabled look.
        androidx.compose.material3.OutlinedButton(
            onClick = { onClick.invoke() },
            modifier = modifier.orEmpty(mask, 2),
            enabled = if (mask.on(4)) true else enabled,
            shape = if (mask.on(8) || shape == null) RButtonDefaults.outlinedShape else shape.real,
            colors = if (mask.on(16) || colors == null) RButtonDefaults.outlinedButtonColors() else colors.real,
            elevation = if (mask.on(32)) null else unwrap(elevation) as androidx.compose.material3.ButtonElevation?,
            border = if (mask.on(64)) RButtonDefaults.outlinedButtonBorder(if (mask.on(4)) true else enabled) else border?.real,
            contentPadding = if (mask.on(128) || contentPadding == null) RButtonDefaults.ContentPadding else contentPadding.real,
            content = javaRowContent(content),
        )
    }
}

/** The progress ring a button shows instead of its label (material3 CircularProgressIndicator). */
object ButtonIconKt {
    /**
     * Every argument, mask included, goes through unchanged, so the mask bits mean what
     * ProgressIndicatorKt.CircularProgressIndicator gives them.
     */
    @JvmStatic
    fun buttonIcon(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer,
                   changed: Int, mask: Int) =
        ProgressIndicatorKt.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, mask)
}
