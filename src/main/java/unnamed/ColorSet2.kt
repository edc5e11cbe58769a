/*
 * Holds seven colors for a two-part control and picks among them by active and enabled state.
 * selectStart and selectEnd each return the main color when active and the alternate when
 * inactive. When disabled they return topAlt and bottomAlt respectively. copy replaces only the
 * colors passed with a value other than 16L, and equals and hashCode both cover all seven fields.
 */
package unnamed

class ColorSet2(
    val start: Color,
    val end: Color,
    val top: Color,
    val startAlt: Color,
    val endAlt: Color,
    val topAlt: Color,
    val bottomAlt: Color
) {

    // A value of 16L marks an unspecified color, which keeps the current one
    fun copy(
        start: Color = this.start,
        end: Color = this.end,
        top: Color = this.top,
        startAlt: Color = this.startAlt,
        endAlt: Color = this.endAlt,
        topAlt: Color = this.topAlt,
        bottomAlt: Color = this.bottomAlt
    ): ColorSet2 = ColorSet2(
        if (start.value != 16L) start else this.start,
        if (end.value != 16L) end else this.end,
        if (top.value != 16L) top else this.top,
        if (startAlt.value != 16L) startAlt else this.startAlt,
        if (endAlt.value != 16L) endAlt else this.endAlt,
        if (topAlt.value != 16L) topAlt else this.topAlt,
        if (bottomAlt.value != 16L) bottomAlt else this.bottomAlt
    )

    /**
     * The fields are compared in a different order from the constructor, but all seven are
     * checked, so two sets are equal only when every color matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is ColorSet2) {
            return false
        }
        if (start != other.start) {
            return false
        }
        if (startAlt != other.startAlt) {
            return false
        }
        if (end != other.end) {
            return false
        }
        if (endAlt != other.endAlt) {
            return false
        }
        if (top != other.top) {
            return false
        }
        if (topAlt != other.topAlt) {
            return false
        }
        if (bottomAlt != other.bottomAlt) {
            return false
        }
        return true
    }

    /**
     * The seven color hashes are combined in the same order that equals checks them, so equal sets
     * always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = start.hashCode()
        result = result * 31 + startAlt.hashCode()
        result = result * 31 + end.hashCode()
        result = result * 31 + endAlt.hashCode()
        result = result * 31 + top.hashCode()
        result = result * 31 + topAlt.hashCode()
        result = result * 31 + bottomAlt.hashCode()
        return result
    }

    fun selectStart(active: Boolean, enabled: Boolean): Color {
        return when {
            // Disabled takes priority over active, so a disabled control that is active still gets
            // topAlt.
            !enabled -> topAlt
            active -> start
            else -> startAlt
        }
    }


    fun selectEnd(active: Boolean, enabled: Boolean): Color {
        return when {
            // As in selectStart, the disabled check comes first, so bottomAlt wins over end
            // whenever enabled is false.
            !enabled -> bottomAlt
            active -> end
            else -> endAlt
        }
    }
}
