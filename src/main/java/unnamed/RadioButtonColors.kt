/*
 * Holds the four radio button colors, one for each combination of selected and enabled. radioColor
 * picks one inside composition and animates only toward a selected state. copy overrides
 * individual colors, and equals and hashCode compare all four by value.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

class RadioButtonColors(
    val selectedEnabledColor: Color,
    val selectedDisabledColor: Color,
    val unselectedEnabledColor: Color,
    val unselectedDisabledColor: Color,
) {
    /**
     * Arguments equal to Color.Unspecified keep the current color through takeOrElse, so
     * copy(selectedEnabledColor = Color.Unspecified) returns an equal instance.
     */
    fun copy(
        selectedEnabledColor: Color = this.selectedEnabledColor,
        selectedDisabledColor: Color = this.selectedDisabledColor,
        unselectedEnabledColor: Color = this.unselectedEnabledColor,
        unselectedDisabledColor: Color = this.unselectedDisabledColor,
    ): RadioButtonColors = RadioButtonColors(
        selectedEnabledColor.takeOrElse { this.selectedEnabledColor },
        selectedDisabledColor.takeOrElse { this.selectedDisabledColor },
        unselectedEnabledColor.takeOrElse { this.unselectedEnabledColor },
        unselectedDisabledColor.takeOrElse { this.unselectedDisabledColor },
    )

    @Composable
    internal fun radioColor(
        selected: Boolean,
        enabled: Boolean
    ): State<Color> {
        // Selection decides the pair and enabled decides within it; for example, selected but
        // disabled yields selectedDisabledColor.
        val target = if (selected) {
            if (enabled) {
                selectedEnabledColor
            } else {
                selectedDisabledColor
            }
        } else {
            if (enabled) {
                unselectedEnabledColor
            } else {
                unselectedDisabledColor
            }
        }

        // If not selected, the value is updated immediately without animation.
        return if (selected) {
            // The spec comes from the DefaultEffects motion token, so moving into the selected
            // state fades toward the new color.
            animateColorAsState(
                targetValue = target,
                animationSpec = MotionSchemeKeyTokens.DefaultEffects.value()
            )
        } else {
            // Keeps the returned State pointing at the latest target across recompositions.
            rememberUpdatedState(target)
        }
    }

    /**
     * Returns whether the given object is equal to this [RadioButtonColors].
     *
     * @param other the object to be compared to this colors
     *
     * @return `true` if [other] is equal to this colors
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadioButtonColors) return false

        if (selectedEnabledColor != other.selectedEnabledColor) return false
        if (selectedDisabledColor != other.selectedDisabledColor) return false
        if (unselectedEnabledColor != other.unselectedEnabledColor) return false
        if (unselectedDisabledColor != other.unselectedDisabledColor) return false

        return true
    }

    /**
     * Returns the hash code of these colors.
     */
    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, using the usual multiplier of 31, so
        // equal instances share a hash.
        var result = selectedEnabledColor.hashCode()
        result = 31 * result + selectedDisabledColor.hashCode()
        result = 31 * result + unselectedEnabledColor.hashCode()
        result = 31 * result + unselectedDisabledColor.hashCode()
        return result
    }
}
