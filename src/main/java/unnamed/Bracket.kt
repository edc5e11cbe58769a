/*
 * Tracks the scroll offset of a RangeSlider owner and decides when the owner's current value
 * should move to a neighboring anchor. onScroll stores the new offset and the previous position on
 * the owner, then advance asks updateCandidates for the two anchors that bracket the offset. Once
 * the offset is at least half the bracket width from the current value's position, advance asks
 * the owner to confirm the change. first, second and width keep the last bracket computed.
 */
package unnamed

import kotlin.math.abs

class Bracket<T>(
    private val owner: RangeSlider<T>
) : ScrollListener {

    var first: T? = null
    var second: T? = null
    var width = Float.NaN

    override fun onScroll(scrollPosition: Float, prevPosition: Float) {
        val prevTicks = owner.offset()
        owner.updateOffset(scrollPosition)
        owner.updatePrevPosition(prevPosition)
        // On the first scroll the stored offset is still NaN, so the offset is only recorded and
        // no value change is considered.
        if (prevTicks.isNaN()) {
            return
        }
        advance(scrollPosition >= prevTicks)
    }

    fun updateCandidates(forward: Boolean) {
        val t = owner.anchors().positionOf(owner.currentValue())
        val f: T
        val s: T
        // When the offset sits exactly on the current value's anchor, the bracket is the current
        // value plus the nearest anchor one tick ahead in the scroll direction. Otherwise it is
        // the nearest anchor on each side of the offset.
        if (owner.offset() == t) {
            val tics = owner.offset() + if (forward) 1f else -1f
            val near = owner.anchors().closestAnchor(tics, forward) ?: owner.currentValue()
            if (forward) {
                f = owner.currentValue()
                s = near
            } else {
                f = near
                s = owner.currentValue()
            }
        } else {
            f = owner.anchors().closestAnchor(owner.offset(), false) ?: owner.currentValue()
            s = owner.anchors().closestAnchor(owner.offset(), true) ?: owner.currentValue()
        }
        first = f
        second = s
        width = abs(owner.anchors().positionOf(first) - owner.anchors().positionOf(second))
    }

    fun advance(forward: Boolean) {
        updateCandidates(forward)
        // With anchors at 0 and 4 the width is 4, so the value moves once the offset is 2 or more
        // from the current value's position.
        if (abs(owner.offset() - owner.anchors().positionOf(owner.currentValue())) >= width / 2) {
            val v = if (forward) second else first
            val next = v ?: owner.currentValue()
            if (owner.confirmValueChange().invoke(next)) {
                owner.updateCurrentValue(next)
            }
        }
    }
}
