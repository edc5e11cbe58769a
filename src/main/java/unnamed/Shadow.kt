/*
 * A shadow's color, offset and blur radius, each with a default.
 */
package unnamed

data class Shadow(
    val color: Color = Color(0xFF000000),
    val offset: Offset = Offset.Zero,
    val blurRadius: Float = 0f
) {
    companion object {
        val Unused = Shadow()
    }
}
