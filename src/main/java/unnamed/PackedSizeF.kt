/*
 * Stores a width and height as two floats packed into one Long, with the width bits in the upper
 * half and the height bits in the lower half. The companion functions take that raw Long and
 * unpack, rebuild, measure or scale it. The value class itself adds only toString over the Long.
 */
package unnamed

import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min

@JvmInline
value class PackedSizeF(val packedValue: Long) {

    override fun toString(): String = describe(packedValue)

    companion object {
        /**
         * A size whose width and height are both NaN.
         */
        val Unspecified = box(toPacked(0x7fc00000_7fc00000L))

        // Kept as a raw Long, unlike the boxed Unspecified, so it can be compared directly with a
        // packedValue.
        val Zero: Long = toPacked(0x00000000_00000000L)

        inline fun box(packedValue: Long) = PackedSizeF(packedValue)

        fun toPacked(packedValue: Long): Long = packedValue

        // Empty when the value is Unspecified or when either side is zero or negative; for
        // example, width 4 and height 0 is empty.
        fun isEmpty(packedValue: Long): Boolean =
            packedValue == Unspecified.packedValue || widthFrom(packedValue) <= 0f || heightFrom(packedValue) <= 0f

        /**
         * The width, stored as float bits in the upper 32 bits.
         */
        fun getWidth(packedValue: Long): Float = Float.fromBits((packedValue shr 32).toInt())
        /**
         * The height, stored as float bits in the lower 32 bits.
         */
        fun getHeight(packedValue: Long): Float = Float.fromBits((packedValue and 0xFFFFFFFF).toInt())

        fun widthFrom(packedValue: Long): Float = Float.fromBits((packedValue shr 32).toInt())
        fun heightFrom(packedValue: Long): Float = Float.fromBits((packedValue and 0xFFFFFFFF).toInt())

        // Width bits are shifted into the top 32 bits, and height bits are masked to the low 32
        // bits, so the sign extension of a negative height's bits cannot overwrite the width.
        fun pack(packedValue: Long, width: Float, height: Float): Long =
            toPacked((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL))

        fun copy(
            packedValue: Long,
            width: Float = widthFrom(packedValue),
            height: Float = heightFrom(packedValue),
        ) = pack(packedValue, width, height)

        // Compares magnitudes, so width -5 and height 3 give 5 here and 3 from minDimension.
        fun maxDimension(packedValue: Long): Float =
            max(widthFrom(packedValue).absoluteValue, heightFrom(packedValue).absoluteValue)

        fun minDimension(packedValue: Long): Float =
            min(widthFrom(packedValue).absoluteValue, heightFrom(packedValue).absoluteValue)

        // Scales both sides by the same factor; for example, (2, 3) times 2 gives (4, 6). Float
        // rules apply, so a NaN side stays NaN.
        inline fun times(packedValue: Long, other: Float): Long {
            var width = widthFrom(packedValue) * other
            var height = heightFrom(packedValue) * other
            return toPacked((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFF))
        }

        // Under float rules, dividing by 0 makes nonzero sides infinite and zero sides NaN.
        inline fun div(packedValue: Long, other: Float): Long {
            var width = widthFrom(packedValue) / other
            var height = heightFrom(packedValue) / other
            return toPacked((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFF))
        }

        // Unspecified is printed by name rather than as its NaN sides.
        fun describe(packedValue: Long): String =
            if (packedValue != Unspecified.packedValue)
                "Size(${widthFrom(packedValue).fastToStringAsFixed(1)}, ${heightFrom(packedValue).fastToStringAsFixed(1)})"
            else
                "Size.Unspecified"
    }
}
