/*
 * A slider that stops at steps between the ends of its range (StepSliderKt.StepSlider, as the
 * Java Compose screens call it through the join types; see ComposeJoin.kt).
 */
@file:JvmName("StepSliderKt")

package unnamed

import androidx.compose.material3.Slider
import androidx.compose.ui.Modifier as RModifier

/**
 * StepSlider(range, steps, value, onValueChange, modifier, enabled, onValueChangeFinished, colors)
 * with the compiler's default mask; the callers give no colours.
 */
fun StepSlider(
    range: ClosedFloatingPointRange<Float>, steps: Int, value: Float, onValueChange: kotlin.jvm.functions.Function1<Float, *>,
    modifier: Modifier?, enabled: Boolean, onValueChangeFinished: kotlin.jvm.functions.Function0<*>?, colors: Any?,
    composer: Composer, changed: Int, mask: Int,
) = composer.compose {
    // Maps the join arguments onto Material's Slider. Where mask.on(16), mask.on(32) or
    // mask.on(64) holds, modifier, enabled and onValueChangeFinished take their defaults: no
    // modifier, true and no callback. A null modifier or callback counts as left out, and
    // onValueChange's result is dropped. With range 0..10 and steps 9, the thumb stops at every
    // whole number.
    Slider(
        value = value,
        onValueChange = { onValueChange.invoke(it) },
        modifier = if (mask.on(16) || modifier == null) RModifier else modifier.real,
        enabled = mask.on(32) || enabled,
        valueRange = range,
        steps = steps,
        onValueChangeFinished = if (mask.on(64) || onValueChangeFinished == null) null else ({ onValueChangeFinished.invoke() }),
    )
}
