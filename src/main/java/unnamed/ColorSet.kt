/*
 * Holds seven packed color values and picks among them by a component's selected and enabled
 * state: select returns the main color and selectOn returns the color drawn on it. Disabled takes
 * priority over selected in both. copy builds a modified set, and equals and hashCode compare all
 * seven values.
 */
package unnamed

/**
 * Colors chosen by selected and enabled state.
 * The primary, secondary and on- colors are picked by [select] and [selectOn].
 */
internal class ColorSet(
    val primary: Long,
    val secondary: Long,
    val tertiary: Long,
    val background: Long,
    val onBackground: Long,
    val onPrimary: Long,
    val onSecondary: Long,
)  {
    /**
     * Read-only view that returns the same value as tertiary.
     */
    val tertiaryAlias: Long
        get() = tertiary

    // arguments equal to UNSPECIFIED keep the current color
    fun copy(
        primary: Long = this.primary,
        secondary: Long = this.secondary,
        tertiary: Long = this.tertiary,
        background: Long = this.background,
        onBackground: Long = this.onBackground,
        onPrimary: Long = this.onPrimary,
        onSecondary: Long = this.onSecondary
    ): ColorSet {
        // Each default is the current value, so an omitted argument and an UNSPECIFIED one both
        // keep the existing color. For example, copy(primary = 5L) changes only primary.
        return ColorSet(
            primary = if (primary != UNSPECIFIED) primary else this.primary,
            secondary = if (secondary != UNSPECIFIED) secondary else this.secondary,
            tertiary = if (tertiary != UNSPECIFIED) tertiary else this.tertiary,
            background = if (background != UNSPECIFIED) background else this.background,
            onBackground = if (onBackground != UNSPECIFIED) onBackground else this.onBackground,
            onPrimary = if (onPrimary != UNSPECIFIED) onPrimary else this.onPrimary,
            onSecondary = if (onSecondary != UNSPECIFIED) onSecondary else this.onSecondary,
        )
    }

    /**
     * Checks run in order, so enabled is tested first: select(selected = true, enabled = false)
     * returns onPrimary, not primary. An enabled but unselected state falls through to background.
     */
    fun select(selected: Boolean, enabled: Boolean): Long = when {
        !enabled -> onPrimary
        selected -> primary
        else -> background
    }

    /**
     * Follows the same priority as select: onSecondary when disabled, secondary when selected,
     * otherwise onBackground.
     */
    fun selectOn(selected: Boolean, enabled: Boolean): Long = when {
        !enabled -> onSecondary
        selected -> secondary
        else -> onBackground
    }

    /**
     * Two sets are equal only when all seven colors match. Reference identity gives a quick true.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorSet) return false
        if (primary != other.primary) return false
        if (background != other.background) return false
        if (secondary != other.secondary) return false
        if (onBackground != other.onBackground) return false
        if (tertiary != other.tertiary) return false
        if (onPrimary != other.onPrimary) return false
        if (onSecondary != other.onSecondary) return false
        return true
    }

    /**
     * Combines the same seven fields that equals compares, each step multiplying by 31, so equal
     * sets always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = result * 31 + background.hashCode()
        result = result * 31 + secondary.hashCode()
        result = result * 31 + onBackground.hashCode()
        result = result * 31 + tertiary.hashCode()
        result = result * 31 + onPrimary.hashCode()
        result = result * 31 + onSecondary.hashCode()
        return result
    }

    private companion object {
        // packed value of an unspecified color
        const val UNSPECIFIED = 16L
    }
}
