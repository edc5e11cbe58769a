/*
 * Wraps a platform ColorFilter together with the color and blend mode it was built from. Equality,
 * hashing and the string form depend only on those two values, never on the wrapped native filter.
 */
package unnamed

import android.graphics.ColorFilter

class BlendModeColorFilter(
    val color: Long,
    val blendMode: Int,
    nativeColorFilter: ColorFilter?
) : WrappedColorFilter(nativeColorFilter) {

    /**
     * Builds the native filter from the same two values, so callers supply only the color and the
     * mode.
     */
    constructor(color: Long, blendMode: Int) : this(
        color, blendMode, NativeColorFilters.createBlendModeFilter(color, blendMode)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlendModeColorFilter) return false

        val otherBlendModeColorFilter = other
        // Two filters holding different native objects are still equal when their color and blend
        // mode match.
        if (!PackedColor.isEqual(color, otherBlendModeColorFilter.color)) {
            return false
        }

        if (!BlendModeValue.isEqual(blendMode, otherBlendModeColorFilter.blendMode)) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = PackedColor.hash(color)
        // Combines the two hashes with the usual multiplier of 31, over the same two fields that
        // equals compares.
        result = 31 * result + BlendModeValue.hash(blendMode)
        return result
    }

    override fun toString(): String {
        return "BlendModeColorFilter(color=${PackedColor.describe(color)}, blendMode=${BlendModeValue.describe(blendMode)})"
    }
}
