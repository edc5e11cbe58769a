/*
 * Wraps a receiver as a no-argument function that casts it to dzh and returns primaryContainer().
 */
package unnamed

class PrimaryContainerRef(receiver: Any?) : olc(
    0, receiver, dzh::class.java, "primaryContainer", "primaryContainer()Lcom/materialkolor/dynamiccolor/DynamicColor;", 0
), Function0<DynamicColor> {
    override fun invoke(): DynamicColor = (this.receiver as dzh).primaryContainer()
}
