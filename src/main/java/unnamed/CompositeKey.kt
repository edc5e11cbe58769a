/*
 * Two string-pair keys whose toString is their formatted text. PairKey joins its parts with a
 * colon, so ("a", "b") gives "a:b", and ConcatKey joins them directly, giving "ab". Equality is by
 * class and both parts, so keys of different kinds never match. ConcatKey("ab", "c") and
 * ConcatKey("a", "bc") format alike but stay unequal.
 */
package unnamed

sealed class CompositeKey {
    abstract fun format(): String
    /**
     * Final, so neither subclass can make toString differ from format.
     */
    final override fun toString() = format()

    class PairKey(
        val first: String,
        val second: String,
    ) : CompositeKey() {
        override fun format() = "${getFirstPart()}:${getSecondPart()}"

        fun getFirstPart(): String {
            return first
        }

        fun getSecondPart(): String {
            return second
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PairKey) return false

            return (first == other.first && (second == other.second))
        }

        override fun hashCode(): Int {
            var result = first.hashCode()
            // Standard 31-multiplier mix, so swapping first and second usually changes the hash.
            result = (31 * result) + second.hashCode()
            return result
        }
    }

    class ConcatKey(
        private val head: String,
        private val tail: String,
    ) : CompositeKey() {
        override fun format() = "${getHeadPart()}${getTailPart()}"

        fun getTailPart(): String {
            return tail
        }

        fun getHeadPart(): String {
            return head
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConcatKey) return false

            return (head == other.head && (tail == other.tail))
        }

        override fun hashCode(): Int {
            var result = head.hashCode()
            result = (31 * result) + tail.hashCode()
            return result
        }
    }
}
