/*
 * Wraps a receiver as a no-argument function that casts it to dzh and returns tertiaryFixed().
 */
package unnamed

class TertiaryFixedRef(receiver: Any?) : olc(
    0, receiver, dzh::class.java, "tertiaryFixed", "tertiaryFixed()Lcom/materialkolor/dynamiccolor/DynamicColor;", 0
), Function0<DynamicColor> {
    override fun invoke(): DynamicColor = (this.receiver as dzh).tertiaryFixed()
}
