/*
 * Shared sizes for Compose code: a 12 dp corner radius and 16 dp padding, with the padding also
 * available to Java as a plain float.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's spacing and corner sizes (settings panes, menus, dashed borders, TrafficView's padding). */
object Dimens {
    val cornerRadius: Dp = 12.dp
    val padding: Dp = 16.dp

    /** [padding] for the Java Compose files (a Dp is a float there). */
    @JvmName("getPadding")
    fun paddingValue(): Float = padding.value
}
