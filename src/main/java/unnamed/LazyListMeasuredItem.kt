/*
 * Holds one measured item of a lazy list: its placeables, its main- and cross-axis extents and a
 * packed position. The vertical flag decides which half of each packed Long is the main axis. The
 * init block derives the sizes from the placeables. initPosition, reached through placeItem, must
 * run before placeAll, which throws otherwise. placeAll places each placeable at the packed
 * position, or at an animation-adjusted one when itemProvider has an animation for this key and
 * index. It then mirrors coordinates for lookahead and adds the caller's offset. offsetBy shifts
 * the position and the raw animation offsets of items not marked visible.
 */
package unnamed

internal class LazyListMeasuredItem(
    override val index: Int,
    override val key: Any,
    private val placeables: List<Position>,
    private val vertical: Boolean,
    extraSpace: Int,

    override val mainAxisSpacing: Int,
    override val crossAxisSpacing: Int,
    private val beforeContentPadding: Int,
    private val afterContentPadding: Int,
    override val contentType: Any?,
    private val itemProvider: ItemAnimator<LazyListMeasuredItem>,
    override val size: Long,
) : MeasuredLazyItem, AnimatedLazyItem {

    override val maxScrollOffset: Int


    val maxSize: Int


    val maxCrossAxisSize: Int


    override val packedSize: Long


    override var packedPosition: Long
        private set


    /**
     * Main-axis bounds of the layout window, set by initPosition. The content padding pushes them
     * below 0 and past layoutSize.
     */
    private var minOffset: Int = 0
    private var maxOffset: Int = 0

    /**
     * Int.MIN_VALUE means the item has not been positioned yet; placeAll throws while this value
     * holds.
     */
    private var layoutSize: Int = Int.MIN_VALUE

    override val placeableCount: Int get() = placeables.size

    private var visible: Boolean = false

    override fun getPlaceableContentType(index: Int): Any? = placeables[index].parentData()

    override fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    override val isVisible: Boolean
        get() = visible

    /**
     * Adds delta to the main-axis half of the position: the low half when vertical, the high half
     * otherwise. The same shift is applied to each placeable's raw animation offset when
     * updateAnimations is true. Items marked visible are left as they are.
     */
    fun offsetBy(delta: Int, updateAnimations: Boolean) {
        if (!isVisible) {
            val position = packedPosition
            val mainAxisReordering = if (vertical) PackedLong.first(position)
            else PackedLong.first(position) + delta
            val crossAxisReordering = PackedLong.second(position) + (if (vertical) delta else 0)
            // x goes in the high 32 bits and y in the low 32 bits; masking y keeps a negative
            // value from overwriting the high half.
            packedPosition = PackedLong.of(mainAxisReordering.toLong() shl 32 or (crossAxisReordering.toLong() and 0xFFFFFFFFL))

            if (updateAnimations) {
                repeat(placeableCount) { i ->
                    val animation = itemProvider.getAnimation(this.key, i)
                    if (animation != null) {
                        val placementDelta = animation.rawOffset()
                        val placementDeltaX = if (vertical) PackedLong.first(
                            placementDelta
                        ) else PackedLong.first(placementDelta) + delta
                        val placementDeltaY = PackedLong.second(placementDelta) + (if (vertical) delta else 0)
                        animation.updateRawOffset(
                            PackedLong.of(placementDeltaX.toLong() shl 32 or (placementDeltaY.toLong() and 0xFFFFFFFFL))
                        )
                    }
                }
            }
        }
    }

    override val isVertical: Boolean
        get() = vertical

    /**
     * Applies transform only to the main-axis half and leaves the other half as it is.
     */
    fun transformPosition(position: Long, transform: (Int) -> Int): Long {
        val x = if (vertical) PackedLong.first(position) else transform(PackedLong.first(position))
        val y = if (vertical) transform(PackedLong.second(position)) else PackedLong.second(position)
        return PackedLong.of(x.toLong() shl 32 or (y.toLong() and 0xFFFFFFFFL))
    }

    override fun placeItem(offset: Int, crossAxisOffset: Int, width: Int, height: Int) {
        initPosition(offset, crossAxisOffset, if (vertical) height else width)
    }

    init {
        // The main-axis extent is the tallest placeable when vertical and the widest otherwise; an
        // empty placeable list gives 0.
        val maxMainAxis = this.placeables.maxOfOrNull { placeable ->
            if (vertical) placeable.height() else placeable.width()
        } ?: 0

        maxSize = maxMainAxis
        // For example, placeable heights 40 and 60 with extraSpace -10 give maxScrollOffset 50. A
        // result below 0 becomes 0.
        maxScrollOffset = (maxMainAxis + extraSpace).coerceAtLeast(0)

        val maxCrossAxis = this.placeables.maxOfOrNull { placeable ->
            if (vertical) placeable.width() else placeable.height()
        } ?: 0

        maxCrossAxisSize = maxCrossAxis
        // Packed as width in the high half and height in the low half, so the two extents swap
        // places by orientation. For example, vertical with maxSize 60 and cross size 100 packs
        // (100, 60).
        packedSize = if (vertical) {
            PackedSize.of(maxCrossAxisSize.toLong() shl 32 or (maxSize.toLong() and 0xFFFFFFFFL))
        } else {
            PackedSize.of(maxSize.toLong() shl 32 or (maxCrossAxisSize.toLong() and 0xFFFFFFFFL))
        }
        packedPosition = PackedLong.Companion.zero()
    }

    override fun getOffsetAt(index: Int): Long {
        return packedPosition
    }

    /**
     * Returns the low half when vertical and the high half otherwise: the same half that
     * initPosition fills with the main-axis offset.
     */
    fun getCrossAxisOffset(position: Long): Int {
        return if (vertical) {
            PackedLong.second(position)
        } else {
            PackedLong.first(position)
        }
    }

    /**
     * 列表的起始偏移量，取决于列表的方向，这可以是左侧或顶部偏移量。
     */
    fun getStartOffset(): Int {
        return if (vertical) PackedLong.second(packedPosition) else PackedLong.first(packedPosition)
    }

    fun getPlaceableSize(placeable: Position): Int {
        return if (vertical) placeable.height() else placeable.width()
    }


    var isInitialized: Boolean = true

    fun placeAll(scope: Position.PlacementScope, isLookingAhead: Boolean, offset: Long, isSpecified: Boolean) {
        if (layoutSize == Int.MIN_VALUE) Preconditions.throwIllegalState("position() should be called first")
        for (index in placeables.indices) {
            val placeable = placeables[index]

            // A placeable counts as outside when it lies entirely before minOffset or at or beyond
            // maxOffset; these two bounds drive the animation cancelling below.
            val canBeScrolledOut = minOffset - getPlaceableSize(placeable)
            val canBeScrolledInto = maxOffset

            var currentPosition = packedPosition
            val animator = itemProvider.getAnimation(key, index)

            // When isSpecified is true, the animator only records the current position as its
            // lookahead offset. Otherwise the item starts from the animator's target offset if one
            // is set and adds the placement delta. The placement animation is cancelled when both
            // the old and the animated position lie on the same outside side. The animator's layer
            // is then used for placement.
            val placeableOffset = if (animator != null) {
                if (isSpecified) {
                    animator.updateLookaheadOffset(currentPosition)
                } else {
                    currentPosition = if (!PackedLong.isEqual(animator.targetOffset(), ItemAnimation.Companion.notInitialized())) {
                        animator.targetOffset()
                    } else {
                        currentPosition
                    }
                    currentPosition = PackedLong.plus(currentPosition, animator.placementDelta())
                    if ((getCrossAxisOffset(packedPosition) <= canBeScrolledOut && getCrossAxisOffset(currentPosition) <= canBeScrolledOut) ||
                        (getCrossAxisOffset(packedPosition) >= canBeScrolledInto && getCrossAxisOffset(currentPosition) >= canBeScrolledInto)
                    ) {
                        animator.cancelPlacementAnimation()
                    }
                }
                animator.layer()
            } else {
                null
            }

            if (isLookingAhead) {
                // Mirrors the main-axis coordinate against layoutSize. For example, vertical with
                // layoutSize 1000, y 100 and height 50 gives y 850.
                val x = if (vertical) PackedLong.first(currentPosition) else layoutSize - PackedLong.first(currentPosition) - placeable.width()
                val y = if (vertical) layoutSize - PackedLong.second(currentPosition) - placeable.height() else PackedLong.second(currentPosition)
                currentPosition = PackedLong.of(x.toLong() shl 32 or (y.toLong() and 0xFFFFFFFFL))
            }

            // The caller's offset is added last; when isSpecified is false, the animator records
            // this final value.
            val finalOffset = PackedLong.plus(currentPosition, offset)

            if (!isSpecified && animator != null) {
                animator.updateFinalOffset(finalOffset)
            }

            if (placeableOffset != null) {
                with(scope) { placeable.placeWithLayer(finalOffset, placeableOffset) }
            } else {
                with(scope) { placeable.placeAt(finalOffset) }
            }
        }
    }

    /**
     * offset goes to the main-axis half and crossAxisOffset to the other half. For example,
     * vertical with offset 200 and cross offset 16 packs (16, 200). Setting layoutSize here is
     * what allows placeAll to run.
     */
    fun initPosition(offset: Int, crossAxisOffset: Int, layoutSize: Int) {
        this.layoutSize = layoutSize
        minOffset = -beforeContentPadding
        maxOffset = layoutSize + afterContentPadding
        packedPosition = if (vertical) {
            PackedLong.of(crossAxisOffset.toLong() shl 32 or (offset.toLong() and 0xFFFFFFFFL))
        } else {
            PackedLong.of(crossAxisOffset.toLong() and 0xFFFFFFFFL or (offset.toLong() shl 32))
        }
    }

    /**
     * Updates only the size and maxOffset; minOffset and the position are left unchanged.
     */
    fun setLayoutSize(layoutSize: Int) {
        this.layoutSize = layoutSize
        maxOffset = layoutSize + afterContentPadding
    }

    override fun toString(): String {
        return super.toString()
    }
}
