/*
 * Wraps a receiver as a no-argument function that casts it to dzh and returns its
 * secondaryPaletteKeyColor() color.
 */
package unnamed

class SecondaryPaletteKeyColorRef(receiver: Any?) : olc(
    0, receiver, dzh::class.java, "secondaryPaletteKeyColor", "secondaryPaletteKeyColor()Lcom/materialkolor/dynamiccolor/DynamicColor;", 0
), Function0<DynamicColor> {
    override fun invoke(): DynamicColor = (this.receiver as dzh).secondaryPaletteKeyColor()
}
