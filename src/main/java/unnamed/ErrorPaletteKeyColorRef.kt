/*
 * Wraps a receiver as a no-argument function that casts it to dzh and returns
 * errorPaletteKeyColor().
 */
package unnamed

class ErrorPaletteKeyColorRef(receiver: Any?) : olc(
    0, receiver, dzh::class.java, "errorPaletteKeyColor", "errorPaletteKeyColor()Lcom/materialkolor/dynamiccolor/DynamicColor;", 0
), Function0<DynamicColor> {
    override fun invoke(): DynamicColor = (this.receiver as dzh).errorPaletteKeyColor()
}
