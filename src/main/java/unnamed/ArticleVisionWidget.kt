/*
 * Renders the article-vision home-screen widget from its Glance state. Other code writes the keys
 * in WidgetRenderParams, and provideGlance reads them on each composition to choose loading, empty
 * or article content. The first parsed article fills the widget with its image, and a tap opens
 * it. The mark-read label sends the ids of every parsed article. The lock key adds a layer over
 * the content, and the stored size, written through the MutablePreferences.set operator, sets the
 * size the image is drawn at.
 */
package unnamed

import android.content.Context
import android.util.SizeF
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.wiget.articlelist.DeeplinkAction
import com.renvavel.feedme.wiget.articlevision.MarkReadAction

/** The keys of the article-vision widget's state, as ArticleVisionDataUtil writes them. */
object WidgetRenderParams {
    /** True while the widgets are not unlocked: the widget is shown under its lock. */
    val hasLockKey = booleanPreferencesKey("hasLock")

    /** When the shown articles were marked read; null again once new articles are written. */
    val nowMs = nullable(longPreferencesKey("nowMs"))

    /** The shown articles as JSON (ArticleItem); null until loaded, and after they are marked read. */
    val articlesJson = nullable(stringPreferencesKey("articles"))
    /**
     * Read on each composition and passed straight to GlanceFeedMeTheme as its second argument.
     */
    val accentKey = booleanPreferencesKey("dynamicColor")
    val themeKey = nullable(stringPreferencesKey("theme"))

    /** The size the launcher reports; the image is decoded at that size. */
    val widgetSizeKey = WidgetSizeKey(floatPreferencesKey("widgetWidth"), floatPreferencesKey("widgetHeight"))

    // Writing null to such a key removes it (MutablePreferences.set).
    @Suppress("UNCHECKED_CAST")
    private fun <T> nullable(key: Preferences.Key<T>) = key as Preferences.Key<T?>
}

/** Where the widget's reported size is kept: its width and height in dp. */
class WidgetSizeKey(val widthKey: Preferences.Key<Float>, val heightKey: Preferences.Key<Float>)

/**
 * Lets state writers store a size with prefs[WidgetRenderParams.widgetSizeKey] = size, so the
 * width and height keys are always written together.
 */
operator fun MutablePreferences.set(key: WidgetSizeKey, size: SizeF) {
    this[key.widthKey] = size.width
    this[key.heightKey] = size.height
}

/**
 * Widget to show the newest article of its feed with its image: the image fills the widget, the
 * title lies over it with "mark as read" below.
 */
class ArticleVisionWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // The widget needs the Glance context to be the app's Core, for the image cache path,
            // the preferences and the theme.
            val core = LocalContext.current as Core
            // Read so that a theme update redraws the widget.
            currentState(key = WidgetRenderParams.themeKey)
            GlanceFeedMeTheme(PrefsChecker.getTheme(core), currentState(key = WidgetRenderParams.accentKey)) {
                val articles = currentState(key = WidgetRenderParams.articlesJson)
                // Both keys null means nothing has been loaded yet. Once articles are marked read,
                // articlesJson is null but nowMs is set, so the else branch draws with "" as the
                // article text.
                if (articles == null && currentState(key = WidgetRenderParams.nowMs) == null) {
                    LoadingContent()
                } else {
                    AppWidgetBox(GlanceModifier.background(GlanceTheme.colors.widgetBackground)) {
                        // Image loading follows Helper.canUseTraffic for the article-image
                        // download setting. A widget whose size was never reported draws at
                        // 250x180 dp.
                        ArticleVisionScreen(
                            ArticleListWidget().parseItems(articles ?: ""),
                            core.imageCachePath(),
                            com.renvavel.feedme.Helper.canUseTraffic(core.mainPreferences.ui_artdtl_downloadimage, core),
                            (currentState(WidgetRenderParams.widgetSizeKey.widthKey) ?: 250f).dp,
                            (currentState(WidgetRenderParams.widgetSizeKey.heightKey) ?: 180f).dp,
                        )
                        // Drawn last in the Box, so the lock layer lies over the article.
                        if (currentState(key = WidgetRenderParams.hasLockKey) == true) {
                            NotValidatedLayout()
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun ArticleVisionScreen(items: List<WidgetArticle>, imagePathPrefix: String, imageLoad: Boolean, width: Dp, height: Dp) {
        // Only the first article is shown. The others matter only to the mark-read action.
        val item = items.firstOrNull()
        if (item == null) {
            EmptyContent(12.dp)
            return
        }
        // A tap anywhere in the widget opens the shown article through DeeplinkAction, with its id
        // under the "articleId" key.
        val open = actionRunCallback<DeeplinkAction>(actionParametersOf(ActionParameters.Key<String>("articleId") to item.id))
        // BottomStart puts the title band at the bottom edge, over the image.
        Box(GlanceModifier.fillMaxSize().clickable(open), Alignment.BottomStart) {
            // The image is cached under imagePathPrefix plus the article id, so each article has
            // its own file. It is drawn at the widget's width and height.
            com.renvavel.glanceutils.NetworkImage(
                GlanceModifier.fillMaxSize(),
                item.image,
                width,
                height,
                imagePathPrefix + item.id,
                imageLoad,
                R.drawable.ic_image_placeholder_pure,
                ArticleVisionWidget::class.java.name,
            )
            // A dark translucent band keeps the white text readable over any image.
            Column(GlanceModifier.fillMaxWidth().background(ColorProvider(Color(0x99000000))).padding(12.dp)) {
                Text(item.title, style = WidgetTypography.title.copy(color = ColorProvider(Color.White)), maxLines = 2)
                // Marks every parsed article read, not only the one shown, by passing the whole id
                // list to MarkReadAction under the "ids" key.
                Text(
                    LocalContext.current.getString(R.string.widget_article_list_mark_read),
                    GlanceModifier.padding(top = 8.dp).clickable(
                        actionRunCallback<MarkReadAction>(actionParametersOf(ActionParameters.Key<List<String>>("ids") to items.map { it.id }))
                    ),
                    WidgetTypography.label.copy(color = ColorProvider(Color.White)),
                )
            }
        }
    }
}
