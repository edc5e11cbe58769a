/*
 * Wraps a receiver as a no-argument function that casts it to dzh and returns tertiaryFixedDim().
 */
package unnamed

class TertiaryFixedDimRef(receiver: Any?) : olc(
    0, receiver, dzh::class.java, "tertiaryFixedDim", "tertiaryFixedDim()Lcom/materialkolor/dynamiccolor/DynamicColor;", 0
), Function0<DynamicColor> {
    override fun invoke(): DynamicColor = (this.receiver as dzh).tertiaryFixedDim()
}
