/*
 * Widget content pieces that take every colour from GlanceTheme, so they follow whichever palette
 * the enclosing theme wrapper set, system or app. Layouts compose them inside AppWidgetBox or
 * their own boxes, and no state is kept here.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider
import com.renvavel.feedme.R

/** A widget whose state is not written yet: a spinner on the widget's background. */
@Composable
fun LoadingContent() {
    // The spinner sits centred in the rounded root, painted over widgetBackground, which the app
    // palette fills from the theme's background.
    AppWidgetBox(GlanceModifier.background(GlanceTheme.colors.widgetBackground), Alignment.Center) {
        CircularProgressIndicator(color = GlanceTheme.colors.primary)
    }
}

/** A list with no articles to show. */
@Composable
fun EmptyContent(padding: Dp) {
    Box(GlanceModifier.fillMaxSize().padding(padding), Alignment.Center) {
        // The text uses the subtitle style recoloured to onSurfaceVariant, centred inside the
        // padded full-size box.
        Text(
            LocalContext.current.getString(R.string.common_no_data),
            style = WidgetTypography.subtitle.copy(color = GlanceTheme.colors.onSurfaceVariant),
        )
    }
}

/** The app's icon, tinted, on a round plate. */
@Composable
fun WidgetAppIcon(tint: ColorProvider, background: ColorProvider, size: Dp) {
    // A corner radius of half the size makes the plate round. The 2dp padding after the background
    // keeps the icon inside that circle, and the tint recolours the whole icon.
    Image(
        provider = ImageProvider(R.mipmap.ic_launcher),
        contentDescription = "",
        modifier = GlanceModifier.size(size).background(background).cornerRadius(size / 2).padding(2.dp),
        colorFilter = ColorFilter.tint(tint),
    )
}

/** The corners of a card inside a widget (the widget's own are 16dp). */
fun GlanceModifier.appWidgetInnerCornerRadius(): GlanceModifier = cornerRadius(8.dp)

/** How many of the stored articles the list shows (at most the settings' maximum). */
fun visibleItemCount(count: Int): Int = minOf(count, ArticleListLoader.COUNT_MAX)
