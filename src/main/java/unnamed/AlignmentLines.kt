package unnamed

import kotlin.math.roundToInt

/**
 * Holds the alignment-line positions for owner, merged from its children, plus the dirty flags
 * that decide how changes reach ancestors.
 */
internal abstract class AlignmentLines(val owner: LayoutNode) {

    var measureDirty = false
    var layoutDirty = false
    var sizeDirty = false
    var queriedDirty = false
    var relayoutDirty = false
    private var cachedParent: LayoutNode? = null
    var valid = true

    private val positions: MutableMap<AlignmentLine, Int> = HashMap()

    /**
     * Returns the alignment line positions collected by [computePositions].
     */
    fun currentPositions(): Map<AlignmentLine, Int> = positions

    protected abstract fun getChildOffset(coordinator: NodeCoordinator, line: AlignmentLine): Int

    protected abstract fun getChildPlacements(coordinator: NodeCoordinator): Map<AlignmentLine, Int>

    protected abstract fun NodeCoordinator.computeOffset(offset: Offset): Offset

    fun reset() {
        valid = true
        measureDirty = false
        layoutDirty = false
        sizeDirty = false
        queriedDirty = false
        relayoutDirty = false
        cachedParent = null
    }

    /**
     * Whether any of the dirty flags is set.
     */
    fun hasPendingChanges(): Boolean {
        // layoutDirty is not counted here.
        return measureDirty || sizeDirty || queriedDirty || relayoutDirty
    }

    /**
     * Determines whether a cached parent for the given [AlignmentLines] can be found. If a known
     * parent with pending changes is found, then it is safe for this [AlignmentLines] to cache
     * its parent to prevent unnecessary exploration of the common case where alignment lines have
     * not yet been marked dirty.
     */
    fun hasCachedParent(): Boolean {
        updateCachedParent()
        return cachedParent != null
    }

    /**
     * Walks up to the root, marking each level valid. measureDirty re-measures the parent, while
     * size or layout changes only re-lay it out. queriedDirty and relayoutDirty act on owner
     * itself.
     */
    fun propagateInvalidation() {
        valid = true
        val parent = owner.parent ?: return

        if (measureDirty) {
            parent.invalidateMeasurements()
        } else if (sizeDirty || layoutDirty) {
            parent.requestLayout()
        }
        if (queriedDirty) {
            owner.invalidateMeasurements()
        }
        if (relayoutDirty) {
            owner.requestLayout()
        }

        parent.alignmentLines.propagateInvalidation()
    }

    /**
     * Merge all alignment line positions from children. Starting from children offsets,
     * [computePosition] is responsible for traversing the tree back to the current [owner]'s children.
     * By the end of this method, all alignment lines are incremented by the coordinates offset of
     * the [owner]'s coordinates.
     */
    protected fun computePositions() {
        positions.clear()
        owner.forEachChild { child ->
            if (child.isPlaced != Int.MAX_VALUE) {
                if (child.alignmentLines.valid) {
                    // Valid children reset their placement before their positions are read.
                    child.resetPlacement()
                }
                val map = child.alignmentLines.positions
                for ((key, value) in map) {
                    computePosition(key, value, child.coordinates)
                }

                // Walk in and update the rest of the coordinates up to this owner
                var currentCoordinates = child.coordinates.wrappedBy
                // owner.coordinates must be reachable through wrappedBy from each child's
                // coordinates; otherwise the !! below throws.
                while (currentCoordinates != owner.coordinates) {
                    val coordinates = currentCoordinates!!
                    for (line in getChildPlacements(coordinates).keys) {
                        computePosition(line, getChildOffset(coordinates, line), coordinates)
                    }
                    currentCoordinates = coordinates.wrappedBy
                }
            }
        }

        // putAll lets the owner's own placements replace any merged child value for the same line.
        positions.putAll(getChildPlacements(owner.coordinates))

        // Marks positions as freshly computed, so propagateInvalidation must run before the next
        // reset of placements.
        valid = false
    }

    /**
     * Carries a position outward, one coordinator at a time, up to owner. A wrapper that places
     * the same line itself restarts from its own offset.
     */
    private fun computePosition(line: AlignmentLine, position: Int, coordinates: NodeCoordinator) {
        var alignmentDistance = Offset(position.toFloat(), position.toFloat())
        var current: NodeCoordinator = coordinates
        while (true) {
            alignmentDistance = current.computeOffset(alignmentDistance)
            current = current.wrappedBy!!
            if (current == owner.coordinates) {
                break
            }
            if (getChildPlacements(current).containsKey(line)) {
                val offset = getChildOffset(current, line).toFloat()
                alignmentDistance = Offset(offset, offset)
            }
        }
        // Horizontal lines use y and vertical lines use x. The value is then rounded, so 12.5
        // becomes 13.
        val alignmentUnit = if (line is HorizontalAlignmentLine) {
            alignmentDistance.y
        } else {
            alignmentDistance.x
        }
        val rounded = alignmentUnit.roundToInt()
        // Two children reporting the same line are combined by AlignmentMerger instead of the last
        // one winning.
        positions[line] = if (line in positions) {
            AlignmentMerger.merge(line, positions.getValue(line), rounded)
        } else {
            rounded
        }
    }

    /**
     * Updates the closest tree-ancestor with pending changes.
     */
    fun updateCachedParent() {
        // A node with pending changes caches itself. Otherwise it reuses the parent's cached node
        // while that still has changes, or else refreshes from the previously cached node's
        // parent.
        var current: LayoutNode? = owner
        if (!hasPendingChanges()) {
            val initialParent = owner.parent ?: return
            current = initialParent.alignmentLines.cachedParent
            if (current == null || !current.alignmentLines.hasPendingChanges()) {
                // The parent's cached node has no pending changes, so the cached parent
                // has to be re-evaluated.
                current = cachedParent
                // Returning here leaves cachedParent unchanged.
                if (current == null || current.alignmentLines.hasPendingChanges()) return
                current.parent?.alignmentLines?.updateCachedParent()
                current = current.parent?.alignmentLines?.cachedParent
            }
        }
        cachedParent = current
    }
}
