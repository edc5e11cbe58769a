package unnamed

/**
 * Holds three colors.
 *
 * @property primary The first color.
 * @property secondary The second color.
 * @property tertiary The third color.
 */
class ColorTriad(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color
) {
    /**
     * Two triads are equal when all three colors match in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ColorTriad) return false
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        if (tertiary != other.tertiary) return false
        return true
    }

    /**
     * Combines the same three colors in the same order with factor 31, so equal triads hash
     * equally.
     */
    override fun hashCode(): Int {
        return (primary.hashCode() * 31 + secondary.hashCode()) * 31 + tertiary.hashCode()
    }
}
