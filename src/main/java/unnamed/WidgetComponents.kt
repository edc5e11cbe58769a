/*
 * Shared Glance pieces for the home-screen widgets. The theme wrapper decides the palette once per
 * composition: system dynamic colours when they are asked for and available, otherwise
 * widgetColors built from the app's ThemeBean. Everything else reads colours through GlanceTheme,
 * so the same layouts follow either source.
 */
package unnamed

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.color.ColorProviders
import androidx.glance.color.colorProviders
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import androidx.compose.ui.graphics.Color
import android.content.Intent
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.ThemeBean
import com.renvavel.feedme.ui.MainActivity

/** The text styles of the home-screen widgets. */
object WidgetTypography {
    /**
     * Sizes run from 16sp headers down to 11sp labels. None of the styles sets a colour, so
     * callers add one with copy.
     */
    val header = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    val title = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    val subtitle = TextStyle(fontSize = 12.sp)
    val label = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium)
}

/** The root of a widget: fills the widget with rounded corners. */
@Composable
fun AppWidgetBox(
    modifier: GlanceModifier = GlanceModifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable () -> Unit
) {
    // fillMaxSize and cornerRadius come first, so a caller's modifier, such as a background, is
    // applied after them and the root always fills the widget. Glance draws the 16dp corners only
    // on Android 12 and later.
    Box(GlanceModifier.fillMaxSize().cornerRadius(16.dp).then(modifier), contentAlignment, content)
}

/**
 * The app's theme on a widget: the colours of the chosen theme and accent, or the system's
 * wallpaper colours when dynamic colour is on (Android 12 and later).
 */
@Composable
fun GlanceFeedMeTheme(theme: ThemeBean, dynamicColor: Boolean?, content: @Composable () -> Unit) {
    // A null dynamicColor counts as off. Before Android 12 the flag is ignored, because the system
    // colour providers need that version.
    val colors = if (dynamicColor == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        androidx.glance.color.DynamicThemeColorProviders
    } else {
        // Otherwise the colours come from the theme's own values, built fresh on each composition.
        widgetColors(theme)
    }
    GlanceTheme(colors, content)
}

/** The theme the widget previews use: the library's default colours. */
@Composable
fun GlancePreviewTheme(content: @Composable () -> Unit) {
    // With no colors argument GlanceTheme falls back to its default palette, so previews do not
    // depend on a ThemeBean.
    GlanceTheme(content = content)
}

/**
 * Laid over a widget while the widgets are not unlocked (IabUnlock.WIDGETS): tapping it opens the
 * app, where the purchase screen is.
 */
@Composable
fun NotValidatedLayout() {
    val context = LocalContext.current
    // The whole overlay is one clickable box, so a tap anywhere opens MainActivity with a plain
    // intent that carries no deep link.
    Box(
        GlanceModifier.fillMaxSize()
            .background(ColorProvider(Color(0xCC000000)))
            .clickable(actionStartActivity(Intent(context, MainActivity::class.java))),
        Alignment.Center
    ) {
        // The message comes from a string resource, drawn in white over the translucent black
        // scrim.
        Text(
            context.getString(R.string.iab_item_feedme_item_6_description),
            GlanceModifier.padding(8.dp),
            WidgetTypography.title.copy(color = ColorProvider(Color.White))
        )
    }
}

/** Where a widget's tap leads inside the app (MainActivity reads the "deeplink" extra). */
object DeepLinks {
    const val PLAYER = "feedme://player"

    /**
     * Returns the same constant, so both forms always agree.
     */
    fun playerLink(): String = PLAYER
}

private fun widgetColors(theme: ThemeBean): ColorProviders {
    // Colours that ThemeBean lacks as its own fields are read from its schema.
    val scheme = theme.schema
    // Each ARGB int is wrapped in a fixed ColorProvider, so these colours do not switch between
    // light and dark.
    fun c(argb: Int) = ColorProvider(Color(argb))
    // Some roles share a source: onBackground uses onSurface, onSurfaceVariant uses
    // onSurfaceSecondary, and background and widgetBackground both use background.
    return colorProviders(
        primary = c(theme.primary),
        onPrimary = c(theme.onPrimary),
        primaryContainer = c(theme.primaryContainer),
        onPrimaryContainer = c(theme.onPrimaryContainer),
        secondary = c(scheme.getSecondary()),
        onSecondary = c(scheme.getOnSecondary()),
        secondaryContainer = c(theme.secondaryContainer),
        onSecondaryContainer = c(theme.onSecondaryContainer),
        tertiary = c(scheme.getTertiary()),
        onTertiary = c(scheme.getOnTertiary()),
        tertiaryContainer = c(scheme.getTertiaryContainer()),
        onTertiaryContainer = c(scheme.getOnTertiaryContainer()),
        error = c(scheme.getError()),
        errorContainer = c(scheme.getErrorContainer()),
        onError = c(scheme.getOnError()),
        onErrorContainer = c(scheme.getOnErrorContainer()),
        background = c(theme.background),
        onBackground = c(theme.onSurface),
        surface = c(theme.surface),
        onSurface = c(theme.onSurface),
        surfaceVariant = c(scheme.getSurfaceVariant()),
        onSurfaceVariant = c(theme.onSurfaceSecondary),
        outline = c(scheme.getOutline()),
        inverseOnSurface = c(scheme.getInverseOnSurface()),
        inverseSurface = c(scheme.getInverseSurface()),
        inversePrimary = c(scheme.getInversePrimary()),
        widgetBackground = c(theme.background),
    )
}
