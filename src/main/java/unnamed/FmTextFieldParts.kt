/*
 * Small pieces for the text field: an input-type enum, a data class that describes one suggestion
 * entry by resource ids, and two icon composables. ClickableIcon applies its padding after
 * clickable, so the whole 40 dp square responds to taps while the glyph draws in the inner 20 dp.
 * LoadingIcon stacks the icon and an indeterminate spinner in one box, so the ring circles the
 * glyph.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** What the text field's input is for (FmTextFieldKt): its suggestions each set one. */
enum class FlowHandler {
    Default,
}

/** One entry of the text field's suggestion menu: its input type, label, icon and hint. */
data class SuggestionItem(
    val inputType: FlowHandler,
    @StringRes val text: Int,
    @DrawableRes val icon: Int,
    @StringRes val hint: Int?,
)

/** A 40 dp tappable icon with 10 dp padding in [tint]. */
@Composable
fun ClickableIcon(icon: ImageVector, tint: Color, onClick: () -> Unit) {
    Icon(icon, null, Modifier.size(40.dp).clickable(onClick = onClick).padding(10.dp), tint)
}

/** The icon [iconRes] in a [size] dp box with [padding] dp around it, circled by a spinning ring [strokeWidthPx] pixels wide. */
@Composable
fun LoadingIcon(@DrawableRes iconRes: Int, tint: Color, size: Int, padding: Float, strokeWidthPx: Int) {
    Box(Modifier.size(size.dp), contentAlignment = Alignment.Center) {
        // The padding shrinks the glyph inside the ring; for example, size 48 with padding 8
        // leaves a 32 dp glyph.
        Icon(painterResource(iconRes), null, Modifier.fillMaxSize().padding(padding.dp), tint)
        // The stroke width arrives in pixels and is converted with the current density, so 6 px on
        // a 3x screen becomes 2 dp.
        CircularProgressIndicator(Modifier.fillMaxSize(), color = tint, strokeWidth = with(LocalDensity.current) { strokeWidthPx.toDp() })
    }
}
