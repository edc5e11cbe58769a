/*
 * Wraps a receiver as a no-argument function that casts it to dzh and returns its
 * controlActivated() color.
 */
package unnamed

class ControlActivatedRef(receiver: Any?) : olc(
    0, receiver, dzh::class.java, "controlActivated", "controlActivated()Lcom/materialkolor/dynamiccolor/DynamicColor;", 0
), Function0<DynamicColor> {
    override fun invoke(): DynamicColor = (this.receiver as dzh).controlActivated()
}
