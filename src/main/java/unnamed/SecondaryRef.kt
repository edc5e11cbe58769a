/*
 * Wraps a receiver as a no-argument function that casts it to dzh, returning secondary().
 */
package unnamed

class SecondaryRef(receiver: Any?) : olc(
    0, receiver, dzh::class.java, "secondary", "secondary()Lcom/materialkolor/dynamiccolor/DynamicColor;", 0
), Function0<DynamicColor> {
    override fun invoke(): DynamicColor = (this.receiver as dzh).secondary()
}
