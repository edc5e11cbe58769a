/*
 * Wraps a receiver as a no-argument function that casts it to dzh and returns onSecondaryFixed().
 */
package unnamed

class OnSecondaryFixedRef(receiver: Any?) : olc(
    0, receiver, dzh::class.java, "onSecondaryFixed", "onSecondaryFixed()Lcom/materialkolor/dynamiccolor/DynamicColor;", 0
), Function0<DynamicColor> {
    override fun invoke(): DynamicColor = (this.receiver as dzh).onSecondaryFixed()
}
