/*
 * Implements d8r by passing every a(size, layoutDirection) call straight to the calculator lambda;
 * clip defaults to true.
 */
package unnamed

class ClipOffsetCalculator(
        override val clip: Boolean = true,
        val calculator: (size: tne, layoutDirection: tne) -> u4b<tne>) : d8r {

    override fun a(size: tne, layoutDirection: tne) =
            calculator(size, layoutDirection)
}
