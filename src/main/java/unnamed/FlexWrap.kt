package unnamed

import kotlin.jvm.JvmInline

/**
 * Defines the line wrapping behavior for a flex container's items.
 */
@JvmInline
value class FlexWrap(val value: Int) {

    /**
     * Any value outside 0..2 prints "INVALID", because the constructor accepts any Int.
     */
    override fun toString(): String =
        when (value) {
            0 -> "NoWrap"
            1 -> "Wrap"
            2 -> "WrapReverse"
            else -> "INVALID"
        }

    companion object {

        /**
         * Items are not wrapped.
         */
        fun noWrap() = FlexWrap(0)

        /**
         * Items wrap onto multiple lines.
         */
        fun wrap() = FlexWrap(1)

        /**
         * Items wrap onto multiple lines in reverse order.
         */
        fun wrapReverse() = FlexWrap(2)
    }
}
