/*
 * Wraps a receiver as a no-argument function that casts it to dzh and returns its
 * onTertiaryFixedVariant() color.
 */
package unnamed

class OnTertiaryFixedVariantRef(receiver: Any?) : olc(
    0, receiver, dzh::class.java, "onTertiaryFixedVariant", "onTertiaryFixedVariant()Lcom/materialkolor/dynamiccolor/DynamicColor;", 0
), Function0<DynamicColor> {
    override fun invoke(): DynamicColor = (this.receiver as dzh).onTertiaryFixedVariant()
}
