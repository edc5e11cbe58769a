/*
 * Holds an optional text and an optional icon, both null by default, compared by value.
 */
package unnamed

data class SegmentItem(
    val text: String? = null,
    val icon: ImageVector? = null
)
