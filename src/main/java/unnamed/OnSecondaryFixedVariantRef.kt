/*
 * Wraps a receiver as a no-argument function that casts it to dzh and returns its
 * onSecondaryFixedVariant() color.
 */
package unnamed

class OnSecondaryFixedVariantRef(receiver: Any?) : olc(
    0, receiver, dzh::class.java, "onSecondaryFixedVariant", "onSecondaryFixedVariant()Lcom/materialkolor/dynamiccolor/DynamicColor;", 0
), Function0<DynamicColor> {
    override fun invoke(): DynamicColor = (this.receiver as dzh).onSecondaryFixedVariant()
}
