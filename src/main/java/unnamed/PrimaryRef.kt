/*
 * Wraps a receiver as a no-argument function that casts it to dzh, returning primary().
 */
package unnamed

class PrimaryRef(receiver: Any?) : olc(
    0, receiver, dzh::class.java, "primary", "primary()Lcom/materialkolor/dynamiccolor/DynamicColor;", 0
), Function0<DynamicColor> {
    override fun invoke(): DynamicColor = (this.receiver as dzh).primary()
}
