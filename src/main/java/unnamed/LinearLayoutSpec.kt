package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The constructor takes size before position, so createCandidate stores its local position as size
 * and its local size as position.
 */
internal class LinearLayoutSpec(
  private val weight: Int,
  val minSize: Float,
  val startCount: Int,
  val size: Float,
  val endCount: Int,
  val position: Float,
  val fixedCount: Int
) {

  val totalCount: Int
      get() = fixedCount + endCount + startCount

  /**
   * Returns the distance between [preferredPosition] and [position], weighted by [weight],
   * or [Float.MAX_VALUE] if this spec is not valid.
   */
  private fun distanceTo(preferredPosition: Float): Float {
    if (!isValid) {
      return Float.MAX_VALUE
    }
    return abs(preferredPosition - position) * weight
  }

  /**
   * With all three segment kinds, position must exceed size and size must exceed minSize. With
   * fixed and start segments only, position must exceed minSize. Any other mix is always valid.
   */
  private val isValid: Boolean
    get() {
      if (fixedCount > 0 && startCount > 0 && endCount > 0) {
        return position > size && size > minSize
      }
      return if (fixedCount > 0 && startCount > 0) {
        position > minSize
      } else true

    }

  companion object {

    /** Largest fraction of the end segments' total size that may be shifted to the fixed segments. */
    const val TOLERANCE_RATIO = 1f / 10

    /**
     * Solves for the fixed segment size when each end segment is the average of it and [minSize].
     */
    private fun solveSize(
      availableSpace: Float,
      startCount: Int,
      minSize: Float,
      endCount: Int,
      fixedCount: Int
    ): Float {
      // Start segments take minSize, fixed segments take the result, and end segments take the
      // average of the two. Example: space 100, 2 start, minSize 10, 2 end, 3 fixed gives (100 -
      // 3*10) / 4 = 17.5, and 20 + 52.5 + 27.5 = 100.
      val halfEndCount = endCount / 2f
      return (availableSpace - (startCount.toFloat() + halfEndCount) * minSize) / (fixedCount.toFloat() + halfEndCount)
    }

    /**
     * Tries every combination of counts in order and returns the candidate closest to
     * [preferredPosition]; an exact match is returned at once.
     */
    fun solve(
      totalSpace: Float,
      spacing: Float,
      preferredMinSize: Float,
      minSizeLower: Float,
      minSizeUpper: Float,
      startCounts: IntArray,
      endSize: Float,
      endCounts: IntArray,
      preferredPosition: Float,
      fixedCounts: IntArray
    ): LinearLayoutSpec? {
      var solution: LinearLayoutSpec? = null
      // The weight grows with each combination tried, so later combinations are penalised; with
      // strict < an earlier candidate also wins an exact tie.
      var weight = 1
      for (fixed in fixedCounts) {
        for (end in endCounts) {
          for (start in startCounts) {
            val candidate = createCandidate(
              weight++,
              totalSpace,
              spacing,
              start,
              preferredMinSize,
              minSizeLower,
              minSizeUpper,
              end,
              endSize,
              fixed,
              preferredPosition
            )
            // The first candidate is always kept, even when invalid, so a non-null result can
            // still fail isValid. The result is null only when a count array is empty.
            if (solution == null || candidate.distanceTo(preferredPosition) < solution.distanceTo(
                preferredPosition
              )
            ) {
              solution = candidate
              if (candidate.distanceTo(preferredPosition) == 0f) {
                return candidate
              }
            }
          }
        }
      }
      return solution
    }

    /**
     * Builds a candidate spec for the given segment counts, fitting [minSize] and the segment
     * sizes into the available space.
     */
    private fun createCandidate(
      weight: Int,
      totalSpace: Float,
      spacing: Float,
      startCount: Int,
      preferredMinSize: Float,
      minSizeLower: Float,
      minSizeUpper: Float,
      endCount: Int,
      endSize: Float,
      fixedCount: Int,
      preferredPosition: Float
    ): LinearLayoutSpec {

      // n segments have n - 1 gaps. Example: total 400, 5 segments, spacing 8 gives 368.
      val availableSpace = totalSpace - (endCount + fixedCount + startCount - 1) * spacing
      var minSize = ttn.J(preferredMinSize, minSizeLower, minSizeUpper)
      // This is what is left after fixed segments take preferredPosition, end segments take
      // endSize and start segments take minSize.
      var remainingSpace = availableSpace - (fixedCount * preferredPosition + endCount * endSize + startCount * minSize)
      if (startCount > 0 && remainingSpace > 0) {
        // Grow minSize into the leftover space, up to its upper bound.
        minSize += min(remainingSpace / startCount, minSizeUpper - minSize)
      } else if (startCount > 0 && remainingSpace < 0) {
        // Shrink minSize to absorb the overflow, down to its lower bound.
        minSize += max(remainingSpace / startCount, minSizeLower - minSize)
      }

      if (startCount <= 0) {
        // Without start segments there is no minSize.
        minSize = 0f
      }

      var size = solveSize(availableSpace, startCount, minSize, endCount, fixedCount)
      var position = (minSize + size) / 2

      // Moves at most TOLERANCE_RATIO of the end segments' total. Example: position 20 and 2 end
      // segments cap the move at 4. A gap of 3 over 3 fixed segments wants 9, so 4 moves: each end
      // segment loses 2 and each fixed segment gains 4/3.
      if (endCount > 0 && size != preferredPosition) {

        // Shift space between end and fixed segments toward the preferred position, within the tolerance.
        remainingSpace = (preferredPosition - size) * fixedCount
        val move = min(
          abs(remainingSpace), TOLERANCE_RATIO * position * endCount
        )
        if (remainingSpace > 0) {
          position -= move / endCount
          size += move / fixedCount
        } else {
          position += move / endCount
          size -= move / fixedCount
        }
      }
      return LinearLayoutSpec(weight, minSize, startCount, position, endCount, size, fixedCount)
    }
  }
}
