/*
 * Chooses between two composables. With a tint it draws a Material Icon, which recolours the
 * painter; without one it draws an Image, which keeps the painter's own colours.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** An icon in [tint], or in the painter's own colours when [tint] is null. */
@Composable
fun FmIcon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color? = null) {
    if (tint != null) {
        Icon(painter, contentDescription, modifier, tint)
    } else {
        Image(painter, contentDescription, modifier)
    }
}
