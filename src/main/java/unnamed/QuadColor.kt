/*
 * Holds start and end colors for the enabled and disabled states, and returns the pair that
 * matches the current state. Copying keeps the current value for any argument equal to 16L.
 * Equality and hashing both compare the four colors through wt4.
 */
package unnamed

class QuadColor(
        val enabledStart: Long,
        val enabledEnd: Long,
        val disabledStart: Long,
        val disabledEnd: Long,
){

    /**
     * For example, startColor(false) returns disabledStart.
     */
    fun startColor(enabled: Boolean): Long {
        return if (enabled) enabledStart else disabledStart
    }

    fun endColor(enabled: Boolean): Long {
        return if (enabled) enabledEnd else disabledEnd
    }

    // 16L marks an unspecified color, which keeps the current value
    fun copy(
            enabledStart: Long = this.enabledStart,
            enabledEnd: Long = this.enabledEnd,
            disabledStart: Long = this.disabledStart,
            disabledEnd: Long = this.disabledEnd,
    ): QuadColor {
        // Because of this check, copy can never set a field to 16L: copy(enabledEnd = 16L) returns
        // the same four colors as before.
        return QuadColor(
                if (enabledStart != 16L) enabledStart else this.enabledStart,
                if (enabledEnd != 16L) enabledEnd else this.enabledEnd,
                if (disabledStart != 16L) disabledStart else this.disabledStart,
                if (disabledEnd != 16L) disabledEnd else this.disabledEnd,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is QuadColor) return false

        // Each color is compared with wt4.y rather than with == on the raw Long.
        if (!wt4.y(enabledStart, other.enabledStart)) return false
        if (!wt4.y(enabledEnd, other.enabledEnd)) return false
        if (!wt4.y(disabledStart, other.disabledStart)) return false
        if (!wt4.y(disabledEnd, other.disabledEnd)) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing goes through wt4.K, the same helper family used by equals, so it should stay in
        // step with it: instances that are equal must give the same hash.
        var result = wt4.K(enabledStart)
        result = 31 * result + wt4.K(enabledEnd)
        result = 31 * result + wt4.K(disabledStart)
        result = 31 * result + wt4.K(disabledEnd)
        return result
    }
}
