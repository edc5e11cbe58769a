/*
 * Renders a home-screen widget with Jetpack Glance that lists articles stored as JSON in the
 * widget's preferences state. provideGlance reads the load state, the item JSON and the
 * dynamic-color flag from that state, takes the image cache path, the traffic flag and the feed
 * titles from Core, and passes them all to ArticleListWidgetScreen. That screen parses the JSON,
 * loads this widget's config by its app widget id, and shows a loading view, an empty view or a
 * lazy list under a header. Each list row is drawn in a small or medium layout picked from the
 * Responsive size, and the padding picked from that size is passed to every row. Article taps run
 * DeeplinkAction with the article id, and the extra last row runs MarkReadAction with the parsed
 * ids.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.ColorFilter
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalGlanceId
import androidx.glance.LocalSize
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentHeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.unit.ColorProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.ThemeBean
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.wiget.articlelist.DeeplinkAction
import com.renvavel.feedme.wiget.articlelist.MarkReadAction
import com.renvavel.feedme.wiget.articlelist.RefreshActionCallback

/**
 * Widget to show Articles.
 */
class ArticleListWidget : GlanceAppWidget(), WidgetCallbacks {

    /**
     * Shared keys and state codes, so code that writes this widget's preferences state and this
     * renderer agree on names and values.
     */
    companion object {

        /**
         * STATE_KEY codes: only STATE_LOADING picks the loading view, and any other value,
         * including STATE_INVALID and unknown numbers, builds the list.
         */
        const val STATE_INVALID = -1
        const val STATE_LOADING = 0
        const val STATE_READY = 1

        /**
         * Keys into the Glance preferences state. ITEMS_KEY holds the article list as a JSON array
         * of WidgetArticle, and STATE_KEY holds one of the codes above.
         */
        val STATE_KEY = intPreferencesKey("state")
        val ITEMS_KEY = stringPreferencesKey("items")
        val THEME_KEY = stringPreferencesKey("theme")
        val DYNAMIC_COLOR_KEY = booleanPreferencesKey("dynamicColor")

        /**
         * Both sizes have the same 136 dp height and differ only in width, so the layout branches
         * below depend on width alone.
         */
        private val SMALL_SIZE = DpSize(124.dp, 136.dp)
        private val MEDIUM_SIZE = DpSize(216.dp, 136.dp)
    }

    /*
    We need to re-declare our sizeMode variable to tell the launcher we're
    expecting to get two different possible widget sizes.
    */
    override val sizeMode: SizeMode =
        SizeMode.Responsive(setOf(SMALL_SIZE, MEDIUM_SIZE))

    /**
     * The content lambda runs again whenever the widget state changes, so all values are read
     * inside it rather than once per provideGlance call.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // The context must be a Core instance; with any other context this cast throws
            // ClassCastException before anything is drawn.
            val core = LocalContext.current as Core
            val imagePathPrefix = core.imageCachePath()
            // Flag from Helper.canUseTraffic, built from the image-download preference. Only
            // MediumArticleItem uses it, passing it on to NetworkImage.
            val imageLoad = com.renvavel.feedme.Helper.canUseTraffic(
                core.mainPreferences.ui_artdtl_downloadimage,
                core
            )

            // The result of this read is discarded. The theme that is actually applied comes from
            // PrefsChecker.getTheme on the next line, not from the stored string.
            currentState(key = THEME_KEY)
            val theme: ThemeBean = PrefsChecker.getTheme(core)

            GlanceFeedMeTheme(theme, currentState(key = DYNAMIC_COLOR_KEY)) {
                // With nothing stored yet, the state defaults to 0, which is STATE_LOADING, so a
                // new widget starts on the loading view.
                val screen = currentState(key = STATE_KEY) ?: 0
                val items = currentState(key = ITEMS_KEY)
                // A missing ITEMS_KEY becomes an empty string, which parseItems turns into an
                // empty list, so the empty view is shown.
                ArticleListWidgetScreen(
                    screen,
                    items ?: "",
                    core.getFeedMap(),
                    imagePathPrefix,
                    imageLoad,
                    GlanceAppWidgetManager(LocalContext.current).getAppWidgetId(LocalGlanceId.current),
                )
            }
        }
    }

    /**
     * Builds the whole widget body from plain values rather than Glance state, which lets the
     * preview functions below call it with sample data.
     */
    @Composable
    fun ArticleListWidgetScreen(
        screen: Int,
        items: String,
        feedTitles: Map<String, String>,
        imagePathPrefix: String,
        imageLoad: Boolean,
        appWidgetId: Int,
    ) {
        if (screen == STATE_LOADING) {
            // loading view
            LoadingContent()
        } else {
            // The JSON is parsed on every composition. Bad or missing JSON gives an empty list
            // rather than an error.
            val itemBeans = parseItems(items)
            // config.first becomes the header title, and a non-empty config.third hides the feed
            // names on the rows.
            val config = ArticleListLoader(LocalContext.current).loadWidgetConfig(appWidgetId)
            // Under SizeMode.Responsive, LocalSize is one of the declared sizes, so this gives 8
            // dp for the 124 dp wide layout and 12 dp for the 216 dp one.
            val padding = if (LocalSize.current == SMALL_SIZE) 8.dp else 12.dp
            AppWidgetBox {
                Column {
                    ArticleListWidgetHeader(
                        GlanceModifier.fillMaxWidth(),
                        config.first,
                        ItemClickAction(null),
                        actionRunCallback<RefreshActionCallback>(),
                        padding,
                    )
                    if (itemBeans.isEmpty()) {
                        EmptyContent(padding)
                    } else {
                        // The list has visibleItemCount(n) + 1 rows. For example, if that returns
                        // 6 for 6 items, indices 0 to 5 are articles and index 6 is the mark-read
                        // row.
                        LazyColumn(modifier = GlanceModifier.fillMaxSize()) {
                            // one extra row at the end for "mark read"
                            items(visibleItemCount(itemBeans.size) + 1) { index ->
                                if (index < visibleItemCount(itemBeans.size)) {
                                    // A feed name is looked up only when config.third is null or
                                    // empty. An id with no entry in feedTitles gives null, and the
                                    // row then shows the time alone.
                                    val feedName =
                                        if (config.third.isNullOrEmpty()) feedTitles[itemBeans[index].feedId] else null
                                    val size = LocalSize.current
                                    if (size == SMALL_SIZE) {
                                        SmallArticleItem(
                                            itemBeans[index],
                                            feedName,
                                            ItemClickAction(itemBeans[index].id),
                                            padding,
                                        )
                                    } else if (size == MEDIUM_SIZE) {
                                        MediumArticleItem(
                                            itemBeans[index],
                                            feedName,
                                            imagePathPrefix,
                                            imageLoad,
                                            ItemClickAction(itemBeans[index].id),
                                            padding,
                                        )
                                    } else {
                                        // Any size other than the two declared ones falls back to
                                        // the small layout.
                                        SmallArticleItem(
                                            itemBeans[index],
                                            feedName,
                                            ItemClickAction(itemBeans[index].id),
                                            padding,
                                        )
                                    }
                                } else {
                                    // Passes the ids of every parsed item, including any beyond
                                    // the visible count, to the mark-read action.
                                    LoadMoreItem(
                                        itemBeans.map { it.id },
                                        padding,
                                        GlanceTheme.colors.primary,
                                        GlanceTheme.colors.onPrimary,
                                    )
                                }
                            }
                        }
                    }
                }
                // For STATE_INVALID the full list is still built, and NotValidatedLayout is added
                // after it inside AppWidgetBox.
                if (screen == STATE_INVALID) {
                    NotValidatedLayout()
                }
            }
        }
    }

    /**
     * A 48 dp header with the app icon and the title. Only the title is clickable, and it runs
     * titleAction.
     */
    @Composable
    fun ArticleListWidgetHeader(
        modifier: GlanceModifier,
        title: String,
        titleAction: Action,
        refreshAction: Action,
        padding: Dp,
    ) {
        Box(
            modifier = modifier.height(48.dp).padding(horizontal = padding),
            contentAlignment = Alignment.CenterStart,
        ) {
            Box(
                modifier = GlanceModifier.fillMaxSize(),
                contentAlignment = Alignment.CenterEnd,
            ) {}
            Row(
                modifier = GlanceModifier.padding(end = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is drawn in onPrimary on a primary background, which matches the colors
                // of the mark-read button.
                WidgetAppIcon(GlanceTheme.colors.onPrimary, GlanceTheme.colors.primary, 24.dp)
                Spacer(modifier = GlanceModifier.width(8.dp))
                Text(
                    text = title,
                    modifier = GlanceModifier.clickable(titleAction),
                    style = WidgetTypography.header.copy(color = GlanceTheme.colors.onSurface),
                    maxLines = 1,
                )
            }
        }
    }

    /**
     * Builds the tap action for a row. A null id is sent as an empty string, so the header's
     * ItemClickAction(null) still passes an "articleId" parameter.
     */
    @Composable
    fun ItemClickAction(articleId: String?): Action {
        return actionRunCallback<DeeplinkAction>(
            actionParametersOf(ActionParameters.Key<String>("articleId") to (articleId ?: ""))
        )
    }

    /**
     * The mark-read row. Only the 32 dp round check image is clickable; the label under it is not.
     */
    @Composable
    fun LoadMoreItem(
        ids: List<String>,
        padding: Dp,
        backgroundColor: ColorProvider,
        tintColor: ColorProvider,
    ) {
        Box(
            modifier = GlanceModifier.fillMaxWidth().wrapContentHeight().padding(padding),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = GlanceModifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A 32 dp size with a 16 dp corner radius makes a circle, and the 4 dp padding
                // leaves a 24 dp icon inside it.
                Image(
                    provider = ImageProvider(R.drawable.ic_check_black_24dp),
                    contentDescription = "",
                    modifier = GlanceModifier.size(32.dp)
                        .background(backgroundColor)
                        .cornerRadius(16.dp)
                        .padding(4.dp)
                        .clickable(
                            actionRunCallback<MarkReadAction>(
                                actionParametersOf(ActionParameters.Key<List<String>>("ids") to ids)
                            )
                        ),
                    colorFilter = ColorFilter.tint(tintColor),
                )
                Spacer(modifier = GlanceModifier.height(8.dp))
                Text(
                    text = LocalContext.current.getString(R.string.widget_article_list_mark_read),
                    modifier = GlanceModifier,
                    style = WidgetTypography.label.copy(
                        color = GlanceTheme.colors.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
    }

    /**
     * A text-only card. The same action is set on the row, the column and both texts, so a tap
     * anywhere on the card opens the article.
     */
    @Composable
    fun SmallArticleItem(
        item: WidgetArticle,
        feedName: String?,
        action: Action,
        padding: Dp,
    ) {
        Column(modifier = GlanceModifier.padding(horizontal = padding)) {
            Row(
                modifier = GlanceModifier.background(GlanceTheme.colors.surface)
                    .appWidgetInnerCornerRadius()
                    .padding(padding)
                    .clickable(action),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = GlanceModifier.fillMaxWidth().clickable(action)) {
                    Text(
                        text = item.title,
                        modifier = GlanceModifier.clickable(action),
                        style = WidgetTypography.title.copy(color = GlanceTheme.colors.onSurface),
                        maxLines = 3,
                    )
                    // The subtitle is the time, then a separator, then the feed name, for example
                    // "1h" and "Android Developer" joined. An empty or null feed name leaves just
                    // "1h".
                    Text(
                        text = if (!feedName.isNullOrEmpty()) item.time + " \u00b7 " + feedName else item.time,
                        modifier = GlanceModifier.padding(top = padding / 2).clickable(action),
                        style = WidgetTypography.subtitle.copy(color = GlanceTheme.colors.onSurfaceVariant),
                        maxLines = 1,
                    )
                }
            }
            // The spacer after each card makes the gap between cards equal to the padding.
            Spacer(modifier = GlanceModifier.height(padding))
        }
    }

    /**
     * Like SmallArticleItem, but with an optional 56 dp thumbnail pinned to the card's end edge.
     */
    @Composable
    fun MediumArticleItem(
        item: WidgetArticle,
        feedName: String?,
        imagePathPrefix: String,
        imageLoad: Boolean,
        action: Action,
        padding: Dp,
    ) {
        Column(modifier = GlanceModifier.padding(horizontal = padding)) {
            // A null or empty image string means no thumbnail is drawn and no space is reserved
            // for it.
            val hasImage = !item.image.isNullOrEmpty()
            Box(
                modifier = GlanceModifier.background(GlanceTheme.colors.surface)
                    .appWidgetInnerCornerRadius()
                    .padding(padding)
                    .clickable(action),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // leave room on the right for the thumbnail
                Column(
                    modifier = GlanceModifier.fillMaxWidth()
                        .padding(end = if (hasImage) 56.dp + padding else 0.dp)
                        .clickable(action),
                ) {
                    // With an image and 12 dp padding, the text column ends 68 dp (56 dp plus 12
                    // dp) short of the card's edge, so the title never runs under the thumbnail.
                    Text(
                        text = item.title,
                        modifier = GlanceModifier.clickable(action),
                        style = WidgetTypography.title.copy(color = GlanceTheme.colors.onSurface),
                        maxLines = 3,
                    )
                    Text(
                        text = if (!feedName.isNullOrEmpty()) item.time + " \u00b7 " + feedName else item.time,
                        modifier = GlanceModifier.padding(top = padding / 2).clickable(action),
                        style = WidgetTypography.subtitle.copy(color = GlanceTheme.colors.onSurfaceVariant),
                        maxLines = 1,
                    )
                }
                if (hasImage) {
                    // NetworkImage gets the image string, a 56 by 56 dp size, a path made of the
                    // cache prefix plus the article id, the traffic flag, a placeholder drawable
                    // and this widget's class name.
                    com.renvavel.glanceutils.NetworkImage(
                        GlanceModifier.size(56.dp).cornerRadius(8.dp).clickable(action),
                        item.image,
                        56.dp,
                        56.dp,
                        imagePathPrefix + item.id,
                        imageLoad,
                        R.drawable.ic_image_placeholder_pure,
                        ArticleListWidget::class.java.name,
                    )
                }
            }
            // Gap below each card, the same as in SmallArticleItem.
            Spacer(modifier = GlanceModifier.height(padding))
        }
    }

    @Composable
    private fun Preview() {
        // Six sample articles, id0 to id5 with feeds f0 to f5, all with no image, serialized to
        // JSON in the same form that parseItems reads.
        val items = Gson().toJson((0..5).map {
            WidgetArticle(
                "id$it",
                "f$it",
                "This is the title of my favorite article xxxxxxx xxxxxxx $it",
                "1h",
                null,
            )
        })
        // Only f0 to f4 have titles, so the f5 row shows its time alone when feed names are
        // enabled.
        val feedTitles = mapOf(
            "f0" to "\u5c11\u6570\u6d3e",
            "f1" to "\u7231\u8303\u513f",
            "f2" to "Android Developer",
            "f3" to "\u5c0f\u7c73\u793e\u533a",
            "f4" to "\u534e\u4e3a\u793e\u533a",
        )
        GlancePreviewTheme {
            // The app widget id passed to loadWidgetConfig here is the hash code of the current
            // GlanceId, not an id looked up through GlanceAppWidgetManager.
            ArticleListWidgetScreen(STATE_READY, items, feedTitles, "", false, LocalGlanceId.current.hashCode())
        }
    }

    /**
     * Shows the loading branch; the empty items and feed map are never read on that path.
     */
    @Composable
    fun LoadingPreview() {
        GlancePreviewTheme {
            ArticleListWidgetScreen(STATE_LOADING, "", emptyMap(), "", false, LocalGlanceId.current.hashCode())
        }
    }

    /**
     * Shows the invalid branch: the empty list view is built with NotValidatedLayout after it.
     */
    @Composable
    fun InvalidPreview() {
        GlancePreviewTheme {
            ArticleListWidgetScreen(STATE_INVALID, "", emptyMap(), "", false, LocalGlanceId.current.hashCode())
        }
    }

    /**
     * Turns the stored JSON into articles. For an empty string Gson gives null, which the elvis
     * operator maps to an empty list.
     */
    fun parseItems(items: String): List<WidgetArticle> {
        return try {
            // The TypeToken keeps the List<WidgetArticle> element type. Malformed JSON throws, and
            // the catch below also returns an empty list.
            Gson().fromJson<List<WidgetArticle>>(items, object : TypeToken<List<WidgetArticle>>() {}.type)
                ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

}
