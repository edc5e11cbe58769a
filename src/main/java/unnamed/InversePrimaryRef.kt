/*
 * Wraps a receiver as a no-argument function that casts it to dzh and returns inversePrimary().
 */
package unnamed

class InversePrimaryRef(receiver: Any?) : olc(
    0, receiver, dzh::class.java, "inversePrimary", "inversePrimary()Lcom/materialkolor/dynamiccolor/DynamicColor;", 0
), Function0<DynamicColor> {
    override fun invoke(): DynamicColor = (this.receiver as dzh).inversePrimary()
}
