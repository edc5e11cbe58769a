/*
 * material3's segmented buttons as LoginComposableKt names them (its import line points here:
 * unnamed/SegmentedButtonKt.java is another class, the app's own segmented button).
 * Conventions: unnamed/ComposeJoin.kt.
 */
@file:Suppress("UNCHECKED_CAST", "FunctionName")

package unnamed.join

import androidx.compose.material3.SegmentedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.Composer
import unnamed.Modifier
import unnamed.SegmentedButtonColors
import unnamed.SegmentedRowScope
import unnamed.Shape

/**
 * Hands the row and button content from the Java side to material3's
 * SingleChoiceSegmentedButtonRow and SegmentedButton. Default bits become material3 defaults, and
 * each scope and composer is wrapped in the join's types before the untyped content functions run.
 * The button must be called with the scope the row passed to its content, because it unwraps that
 * scope to reach the real one.
 */
object SegmentedButtonKt {
    /** SingleChoiceSegmentedButtonRow(modifier, space, content) with the compiler's default mask. */
    @JvmStatic
    fun segmentedButtonRow(modifier: Modifier?, space: Float, content: kotlin.jvm.functions.Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int) =
        composer.compose {
            // The cast is unchecked. content receives the wrapped row scope, a Composer wrapper
            // and 0 changed flags.
            val block = content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
            // Bit 1 is the modifier and bit 2 the spacing, which arrives as a raw Float in dp. A
            // null modifier also gets the empty Modifier.
            androidx.compose.material3.SingleChoiceSegmentedButtonRow(
                modifier = if (mask.on(1) || modifier == null) androidx.compose.ui.Modifier else modifier.real,
                space = if (mask.on(2)) androidx.compose.material3.SegmentedButtonDefaults.BorderWidth else androidx.compose.ui.unit.Dp(space),
            ) { block.invoke(SegmentedRowScope(this), Composer(currentComposer), 0) }
        }

    /**
     * SingleChoiceSegmentedButtonRowScope.SegmentedButton(selected, onClick, shape, modifier, enabled,
     * colors, border, contentPadding, interactionSource, icon, label) with the compiler's default masks.
     */
    @JvmStatic
    fun segmentedButton(scope: SegmentedRowScope, selected: Boolean, onClick: kotlin.jvm.functions.Function0<*>, shape: Shape,
                        modifier: Modifier?, enabled: Boolean, colors: SegmentedButtonColors?, border: Any?, contentPadding: Any?,
                        interactionSource: Any?, icon: kotlin.jvm.functions.Function2<*, *, *>?, label: kotlin.jvm.functions.Function2<*, *, *>,
                        composer: Composer, changed: Int, changed1: Int, mask: Int) = composer.compose {
        val labelBlock = label as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
        // Bits follow the parameters after the scope, starting at selected = 1: modifier 8,
        // enabled 16, colors 32, icon 512. A defaulted or null icon shows material3's own icon for
        // the selected state.
        val iconBlock = icon as kotlin.jvm.functions.Function2<Any?, Any?, Any?>?
        val iconContent: @Composable () -> kotlin.Unit = if (mask.on(512) || iconBlock == null) {
            { androidx.compose.material3.SegmentedButtonDefaults.Icon(selected) }
        } else {
            { iconBlock.invoke(Composer(currentComposer), 0) }
        }
        // with makes the unwrapped material scope the receiver that SegmentedButton needs as an
        // extension function.
        with(scope.real) {
            SegmentedButton(
                selected = selected,
                onClick = { onClick.invoke() },
                shape = shape.real,
                modifier = if (mask.on(8) || modifier == null) androidx.compose.ui.Modifier else modifier.real,
                enabled = if (mask.on(16)) true else enabled,
                colors = if (mask.on(32) || colors == null) androidx.compose.material3.SegmentedButtonDefaults.colors() else colors.real,
                icon = iconContent,
                label = { labelBlock.invoke(Composer(currentComposer), 0) },
            )
        }
    }
}

/**
 * True when mask shares any set bit with bit. This file always calls it with a single bit.
 */
private fun Int.on(bit: Int) = this and bit != 0
