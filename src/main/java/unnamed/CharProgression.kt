package unnamed

/**
 * A progression of values of type `Char`.
 */
public class CharProgression
internal constructor(
    start: Char,
    endInclusive: Char,
    step: Int,
) : Iterable<Char> {
    init {
        require(step != 0) { "Step must be non-zero." }
        // Negating Int.MIN_VALUE overflows back to itself, so toString and backward iteration
        // would get a wrong step.
        require(step != Int.MIN_VALUE) { "Step must be greater than Int.MIN_VALUE to avoid overflow on negation." }
    }

    public val first: Char = start

    // The last element actually reached when stepping from start towards endInclusive.
    public val last: Char = getProgressionLastElement(start.code, endInclusive.code, step).toChar()

    public val step: Int = step

    // All empty progressions are equal whatever their bounds, matching hashCode, which gives -1
    // for every empty one.
    override fun equals(other: Any?): Boolean = other is CharProgression && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last && step == other.step)

    override fun hashCode(): Int = if (isEmpty()) {
        -1
    } else {
        (31 * (31 * first.code + last.code) + step)
    }

    /**
     * Checks if this progression is empty.
     *
     * Progression with a positive step is empty if its first element is greater than the last element.
     * Progression with a negative step is empty if its first element is less than the last element.
     */
    public fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    // The iterator gets the computed last, not endInclusive, so it stops on a value the step
    // actually reaches: from 'a' to 'e' with step 2, last is 'e'; with step 3 it is 'd'.
    public override fun iterator(): CharIterator = CharProgressionIterator(first, last, step)

    companion object {
        /**
         * Creates CharProgression within the specified bounds of a closed range.
         *
         * The progression starts with the [rangeStart] value and goes toward the [rangeEnd] value not exceeding it, with [step].
         * In order to go backwards the [step] must be negative.
         *
         * [step] must be greater than `Int.MIN_VALUE` and not equal to zero.
         */
        public fun fromClosedRange(
            rangeStart: Char,
            rangeEnd: Char,
            step: Int,
        ): CharProgression = CharProgression(rangeStart, rangeEnd, step)
    }

    // A step of -2 from 'e' to 'a' prints as "e downTo a step 2".
    override fun toString(): String = if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"
}
