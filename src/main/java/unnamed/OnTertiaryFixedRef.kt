/*
 * Wraps a receiver as a no-argument function that casts it to dzh and returns onTertiaryFixed().
 */
package unnamed

class OnTertiaryFixedRef(receiver: Any?) : olc(
    0, receiver, dzh::class.java, "onTertiaryFixed", "onTertiaryFixed()Lcom/materialkolor/dynamiccolor/DynamicColor;", 0
), Function0<DynamicColor> {
    override fun invoke(): DynamicColor = (this.receiver as dzh).onTertiaryFixed()
}
