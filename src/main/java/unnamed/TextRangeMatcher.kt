/*
 * An abstract matcher whose subclasses search text between two indices, returning a
 * TextMatchResult or null.
 */
package unnamed

abstract class TextRangeMatcher<Receiver>(
        open val limit: Int?,
        val tag: String
) {
        abstract fun findMatch(
                groupReceiver: Receiver,
                text: CharSequence,
                startIndex: Int,
                endIndex: Int
        ): TextMatchResult?
}
