/*
 * Wraps a receiver as a no-argument function that casts it to dzh and returns surfaceTint().
 */
package unnamed

class SurfaceTintRef(receiver: Any?) : olc(
    0, receiver, dzh::class.java, "surfaceTint", "surfaceTint()Lcom/materialkolor/dynamiccolor/DynamicColor;", 0
), Function0<DynamicColor> {
    override fun invoke(): DynamicColor = (this.receiver as dzh).surfaceTint()
}
