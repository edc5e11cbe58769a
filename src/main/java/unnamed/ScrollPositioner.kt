/*
 * Computes where to place an item relative to a viewport region inside a bounding area, and
 * returns the spot as a packed x/y Long. resolveOffset checks the alignment value against six
 * anchors from Alignment.mode in a fixed order and hands off to the first placement method that
 * matches, falling back to startOffset. The item and bounds arguments carry width in their high 32
 * bits and height in their low 32 bits. The placement methods centre the item on one axis, put it
 * gap pixels off a side on the other, and switch sides when the first choice falls outside the
 * bounds or below zero.
 */
package unnamed

class ScrollPositioner(
    val alignment: Int,
    val gap: Int,
) : OffsetMapper {
    override fun resolveOffset(
        metrics: ScrollMetrics,
        bounds: Long,
        direction: LayoutDirection,
        item: Long,
    ): Long {
        // The checks run in this order, so an alignment that matches more than one anchor takes
        // the earlier branch; an alignment that matches none ends at startOffset.
        val anchors = Alignment.mode

        if (Alignment.clip(alignment, anchors.startEdge())) {
            return startEdgeOffset(metrics, item)
        }

        if (Alignment.clip(alignment, anchors.endEdge())) {
            return endEdgeOffset(metrics, item, bounds)
        }

        if (Alignment.clip(alignment, anchors.startOffset())) {
            return startOffset(metrics, item, bounds)
        }

        if (Alignment.clip(alignment, anchors.endOffset())) {
            return endOffset(metrics, item, bounds)
        }

        if (Alignment.clip(alignment, anchors.reversed())) {
            return reversedOffset(direction, metrics, item, bounds)
        }

        if (Alignment.clip(alignment, anchors.directional())) {
            return directionalOffset(direction, metrics, item, bounds)
        }

        return startOffset(metrics, item, bounds)
    }

    fun startOffset(
        metrics: ScrollMetrics,
        item: Long,
        bounds: Long,
    ): Long {
        // x centres the item width over the viewport: viewportStart 100, viewportSize 200 and
        // width 50 give 100 + 75 = 175. A negative x snaps to viewportStart, and an x whose right
        // edge passes the bounds width is moved so the item's right edge meets viewportEnd.
        var startX = (metrics.viewportStart + ((metrics.viewportSize - (item shr 32).toInt())) / 2)

        if (startX < 0) {
            startX = metrics.viewportStart
        } else if (startX + (item shr 32).toInt() > (bounds shr 32).toInt()) {
            startX = metrics.viewportEnd - (item shr 32).toInt()
        }

        // y sits gap pixels before containerSize: containerSize 40, height 60 and gap 8 give -28,
        // which is negative, so y becomes childSize + gap instead.
        val adjustedX = metrics.containerSize - (item and 0xffffffffL).toInt() - gap
        val finalX = if (adjustedX < 0) {
            metrics.childSize + gap
        } else {
            adjustedX
        }

        // x goes into the high 32 bits, y into the low 32 bits
        return PackedLong.pack((startX.toLong() shl 32) or (finalX.toLong() and 0xffffffffL))
    }

    fun endOffset(
        metrics: ScrollMetrics,
        item: Long,
        bounds: Long,
    ): Long {
        var startX = (metrics.viewportStart + ((metrics.viewportSize - (item shr 32).toInt())) / 2)

        if (startX < 0) {
            startX = metrics.viewportStart
        } else if (startX + (item shr 32).toInt() > (bounds shr 32).toInt()) {
            startX = metrics.viewportEnd - (item shr 32).toInt()
        }

        // This is the mirror of startOffset's y rule: y starts at childSize + gap and only moves
        // to containerSize - height - gap when the item's bottom would pass the bounds height.
        val baseOffset = metrics.childSize + gap
        val finalX = if (baseOffset + (item and 0xffffffffL).toInt() > (bounds and 0xffffffffL).toInt()) {
            metrics.containerSize - (item and 0xffffffffL).toInt() - gap
        } else {
            baseOffset
        }

        return PackedLong.pack((startX.toLong() shl 32) or (finalX.toLong() and 0xffffffffL))
    }

    fun directionalOffset(
        direction: LayoutDirection,
        metrics: ScrollMetrics,
        item: Long,
        bounds: Long,
    ): Long {
        // Ltr picks the end-edge placement here, and reversedOffset makes the opposite choice for
        // each direction.
        return if (direction == LayoutDirection.Ltr) {
            endEdgeOffset(metrics, item, bounds)
        } else {
            startEdgeOffset(metrics, item)
        }
    }

    fun startEdgeOffset(
        metrics: ScrollMetrics,
        item: Long,
    ): Long {
        // The item's right edge lands gap pixels before viewportStart, and a negative x moves the
        // item gap pixels after viewportEnd instead. y is (containerSize + childSize - height) / 2
        // with integer division, so 40, 20 and a height of 30 give 15.
        val startX = (metrics.viewportStart - ((item shr 32).toInt() + gap)).let {
            if (it < 0) metrics.viewportEnd + gap else it
        }

        return PackedLong.pack(
            (startX.toLong() shl 32) or
                (((metrics.containerSize + metrics.childSize - (item and 0xffffffffL).toInt()) / 2).toLong() and 0xffffffffL)
        )
    }

    fun endEdgeOffset(
        metrics: ScrollMetrics,
        item: Long,
        bounds: Long,
    ): Long {
        // x prefers viewportEnd + gap and takes startEdgeOffset's left-side x when the item's
        // right edge would pass the bounds width; y uses the same formula as startEdgeOffset.
        val baseOffset = metrics.viewportEnd + gap
        val startX = if (baseOffset + (item shr 32).toInt() > (bounds shr 32).toInt()) {
            metrics.viewportStart - ((item shr 32).toInt() + gap)
        } else {
            baseOffset
        }

        return PackedLong.pack(
            (startX.toLong() shl 32) or
                (((metrics.containerSize + metrics.childSize - (item and 0xffffffffL).toInt()) / 2).toLong() and 0xffffffffL)
        )
    }

    fun reversedOffset(
        direction: LayoutDirection,
        metrics: ScrollMetrics,
        item: Long,
        bounds: Long,
    ): Long {
        // Ltr maps to startEdgeOffset, and every other direction maps to endEdgeOffset.
        return if (direction == LayoutDirection.Ltr) {
            startEdgeOffset(metrics, item)
        } else {
            endEdgeOffset(metrics, item, bounds)
        }
    }
}
