/*
 * Wraps a receiver as a no-argument function that casts it to dzh and returns
 * onPrimaryContainer().
 */
package unnamed

class OnPrimaryContainerRef(receiver: Any?) : olc(
    0, receiver, dzh::class.java, "onPrimaryContainer", "onPrimaryContainer()Lcom/materialkolor/dynamiccolor/DynamicColor;", 0
), Function0<DynamicColor> {
    override fun invoke(): DynamicColor = (this.receiver as dzh).onPrimaryContainer()
}
