/*
 * Wraps a receiver as a no-argument function that casts it to dzh and returns secondaryFixedDim().
 */
package unnamed

class SecondaryFixedDimRef(receiver: Any?) : olc(
    0, receiver, dzh::class.java, "secondaryFixedDim", "secondaryFixedDim()Lcom/materialkolor/dynamiccolor/DynamicColor;", 0
), Function0<DynamicColor> {
    override fun invoke(): DynamicColor = (this.receiver as dzh).secondaryFixedDim()
}
