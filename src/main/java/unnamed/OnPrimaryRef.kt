/*
 * Wraps a receiver as a no-argument function that casts it to dzh, returning onPrimary().
 */
package unnamed

class OnPrimaryRef(receiver: Any?) : olc(
    0, receiver, dzh::class.java, "onPrimary", "onPrimary()Lcom/materialkolor/dynamiccolor/DynamicColor;", 0
), Function0<DynamicColor> {
    override fun invoke(): DynamicColor = (this.receiver as dzh).onPrimary()
}
