/*
 * Draws a home-screen player widget with Jetpack Glance from values kept in the widget's own
 * preferences state: the item id, title, image URLs, play state and a validation flag.
 * provideGlance reads these values inside the app's Glance theme and passes them to
 * PlayerWidgetScreen. PlayerWidgetScreen picks the small or medium layout from the responsive size
 * Glance is composing for. Both layouts share PlayerImage, which opens MainActivity, and
 * PlayPauseButton; the replay, play and forward buttons run the ReplayAction, PlayAction and
 * ForwardAction callbacks. If the id or title is missing, it shows a placeholder and asks Glance
 * to update the widget.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.ThemeBean
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.Helper
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.wiget.player.ForwardAction
import com.renvavel.feedme.wiget.player.PlayAction
import com.renvavel.feedme.wiget.player.ReplayAction
import com.renvavel.glanceutils.NetworkImage
import com.renvavel.glanceutils.cachedImageProvider

class PlayerWidget : GlanceAppWidget() {

    var currentState: Int = 0

    /**
     * Responsive mode composes the content once for each listed size and sets LocalSize to exactly
     * that size, so the equality match in PlayerWidgetScreen can select a layout.
     */
    override val sizeMode: SizeMode = SizeMode.Responsive(
        setOf(smallSize, mediumSize)
    )

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            val core = LocalContext.current as Core
            // prefix of the cache key for downloaded images
            val imagePrefix = core.imageCachePath()
            // Decides from the image-download preference and the current network whether images
            // may be fetched; the flag is passed through to NetworkImage.
            val downloadImage = Helper.canUseTraffic(core.getPreferences().getUi_artdtl_downloadimage(), core)
            // The returned value is discarded; the theme itself is loaded from the app's
            // preferences by PrefsChecker on the next line.
            currentState(themeKey)
            val theme: ThemeBean = PrefsChecker.getTheme(core)
            val dynamicColor = currentState(dynamicColorKey)

            GlanceFeedMeTheme(theme, dynamicColor) {
                val isValidate = currentState(validateKey)
                val itemId = currentState(idKey)
                val title = currentState(titleKey)
                val imageUrl = currentState(imageUrlKey)
                val feedImageUrl = currentState(feedImageUrlKey)
                val state = currentState(stateKey)
                // Any of these values is null if it was never written to the widget state, so
                // PlayerWidgetScreen must handle nulls.
                PlayerWidgetScreen(isValidate, itemId, title, imageUrl, feedImageUrl, imagePrefix, downloadImage, state)
            }
        }
    }

    @Composable
    fun EmptyLayout() {
        // Placeholder for state with no item: a 96dp icon (widgetHeight) pinned to the bottom
        // centre inside 16dp padding.
        AppWidgetBox(GlanceModifier.padding(16.dp), Alignment.BottomCenter) {
            Image(ImageProvider(R.drawable.ic_image_placeholder_pure), "", GlanceModifier.size(widgetHeight))
        }
    }

    @Composable
    fun PlayerMedium(
        id: String,
        title: String,
        imageUrl: String?,
        feedImageUrl: String?,
        imagePrefix: String,
        downloadImage: Boolean,
        contentColor: ColorProvider,
        backgroundColor: ColorProvider,
        state: Int?,
        isValidate: Boolean?
    ) {
        // The cover is 96dp square, so the title's 108dp start padding leaves a 12dp gap after it.
        val dp = 96.dp
        AppWidgetBox(GlanceModifier.background(backgroundColor)) {
            Box(GlanceModifier.padding(16.dp)) {
                PlayerImage(dp, contentColor, imageUrl, feedImageUrl, imagePrefix, id, downloadImage)

                // Title and Controls
                Text(
                    title,
                    GlanceModifier.padding(start = 108.dp, top = 8.dp, end = 24.dp),
                    WidgetTypography.title.copy(color = contentColor),
                    2
                )

                // The controls row is anchored to the bottom-right corner and is 128dp wide: three
                // 32dp buttons with two 16dp gaps.
                Box(GlanceModifier.fillMaxSize(), Alignment.BottomEnd) {
                    Row(GlanceModifier) {
                        // Replay button
                        Image(
                            ImageProvider(R.drawable.ic_replay_black_24dp),
                            "",
                            GlanceModifier.size(32.dp).padding(4.dp).clickable(actionRunCallback<ReplayAction>()),
                            colorFilter = ColorFilter.tint(contentColor)
                        )

                        Spacer(GlanceModifier.width(16.dp))

                        // Play/Pause button - Center
                        Box(
                            GlanceModifier.size(32.dp).background(contentColor).cornerRadius(16.dp),
                            Alignment.Center
                        ) {
                            PlayPauseButton(state, backgroundColor)
                        }

                        Spacer(GlanceModifier.width(16.dp))

                        // Forward button
                        Image(
                            ImageProvider(R.drawable.ic_forward_black_24dp),
                            "",
                            GlanceModifier.size(32.dp).padding(4.dp).clickable(actionRunCallback<ForwardAction>()),
                            colorFilter = ColorFilter.tint(contentColor)
                        )
                    }
                }

                // Small top-right badge; the title's 24dp end padding keeps the text clear of it.
                Box(GlanceModifier.fillMaxSize(), Alignment.TopEnd) {
                    Image(ImageProvider(R.drawable.ic_image_placeholder_pure), "", GlanceModifier.size(16.dp))
                }
            }
            // Drawn last so it covers the player. It shows when the flag is false and also when it
            // is null.
            if (isValidate != true) {
                NotValidatedLayout()
            }
        }
    }

    @Composable
    fun PlayerSmall(
        id: String,
        title: String,
        imageUrl: String?,
        feedImageUrl: String?,
        imagePrefix: String,
        downloadImage: Boolean,
        contentColor: ColorProvider,
        backgroundColor: ColorProvider,
        state: Int?,
        isValidate: Boolean?
    ) {
        // Smaller 56dp cover, because the small widget stacks the cover, title and controls
        // vertically.
        val dp = 56.dp
        AppWidgetBox(GlanceModifier.background(backgroundColor)) {
            Box(GlanceModifier.padding(16.dp)) {
                // The title sits between two equal weighted spacers, so it is centred in the space
                // left over. The final 32dp spacer reserves the height of the controls row
                // overlaid at the bottom, so the title never runs under the buttons.
                Column(GlanceModifier.fillMaxHeight()) {
                    PlayerImage(dp, contentColor, imageUrl, feedImageUrl, imagePrefix, id, downloadImage)

                    // Spacer
                    Spacer(GlanceModifier.defaultWeight())

                    Box(GlanceModifier, Alignment.CenterStart) {
                        Text(title, style = WidgetTypography.title.copy(color = contentColor), maxLines = 2)
                    }

                    // Spacer
                    Spacer(GlanceModifier.defaultWeight())

                    // room for the controls row
                    Spacer(GlanceModifier.height(32.dp))
                }

                Box(GlanceModifier.fillMaxSize(), Alignment.TopEnd) {
                    Image(ImageProvider(R.drawable.ic_image_placeholder_pure), "", GlanceModifier.size(16.dp))
                }

                // The two weighted spacers split the free width equally, so replay sits at the
                // left edge, forward at the right and play/pause in the middle.
                Box(GlanceModifier.fillMaxSize(), Alignment.BottomCenter) {
                    Row(GlanceModifier.fillMaxWidth()) {
                        // Replay button
                        Image(
                            ImageProvider(R.drawable.ic_replay_black_24dp),
                            "",
                            GlanceModifier.size(32.dp).padding(4.dp).clickable(actionRunCallback<ReplayAction>()),
                            colorFilter = ColorFilter.tint(contentColor)
                        )

                        // Spacer
                        Spacer(GlanceModifier.defaultWeight())

                        // Play/Pause button - Center
                        Box(
                            GlanceModifier.size(32.dp).background(contentColor).cornerRadius(16.dp),
                            Alignment.Center
                        ) {
                            PlayPauseButton(state, backgroundColor)
                        }

                        // Spacer
                        Spacer(GlanceModifier.defaultWeight())

                        // Forward button
                        Image(
                            ImageProvider(R.drawable.ic_forward_black_24dp),
                            "",
                            GlanceModifier.size(32.dp).padding(4.dp).clickable(actionRunCallback<ForwardAction>()),
                            colorFilter = ColorFilter.tint(contentColor)
                        )
                    }
                }
            }
            if (isValidate != true) {
                NotValidatedLayout()
            }
        }
    }

    @Composable
    fun PlayerWidgetScreen(
        isValidate: Boolean? = null,
        id: String? = null,
        title: String? = null,
        imageUrl: String? = null,
        feedImageUrl: String? = null,
        imagePrefix: String,
        downloadImage: Boolean,
        state: Int? = null
    ) {
        val context = LocalContext.current
        val size = LocalSize.current
        // Both id and title are required to draw a player; the image URLs and state may stay null.
        if (id != null && title != null) {
            val (backgroundColor, contentColor) = GlanceTheme.colors.background to GlanceTheme.colors.onBackground
            // Matches by DpSize equality against the responsive sizes. Any other size falls back
            // to the small layout.
            when (size) {
                smallSize -> PlayerSmall(id, title, imageUrl, feedImageUrl, imagePrefix, downloadImage, contentColor, backgroundColor, state, isValidate)
                mediumSize -> PlayerMedium(id, title, imageUrl, feedImageUrl, imagePrefix, downloadImage, contentColor, backgroundColor, state, isValidate)
                else -> PlayerSmall(id, title, imageUrl, feedImageUrl, imagePrefix, downloadImage, contentColor, backgroundColor, state, isValidate)
            }
        } else {
            // Without an item, the placeholder is shown and a single update of this widget
            // instance is requested. Keying the effect on Unit runs it once while this branch
            // stays in composition.
            EmptyLayout()
            val glanceId = LocalGlanceId.current
            LaunchedEffect(Unit) { update(context, glanceId) }
        }
    }

    @Composable
    fun Preview() {
        val context = LocalContext.current
        val glanceId = LocalGlanceId.current
        LaunchedEffect(Unit) { PlayerWidget().update(context, glanceId) }
        GlancePreviewTheme {
            PlayerWidgetScreen(false, "i", "this is a podcast title", "", "", "", false, 0)
        }
    }

    companion object {
        /**
         * Keys of the widget's preferences state read by provideGlance. Whatever writes this state
         * must use the same keys and types, or the widget sees nulls and shows the empty layout.
         */
        val validateKey = booleanPreferencesKey("validate")
        val imageUrlKey = stringPreferencesKey("image_url")
        val feedImageUrlKey = stringPreferencesKey("feed_image_url")
        val idKey = stringPreferencesKey("id")
        val titleKey = stringPreferencesKey("title")
        val stateKey = intPreferencesKey("state")
        val themeKey = stringPreferencesKey("theme")
        val dynamicColorKey = booleanPreferencesKey("dynamicColor")

        /**
         * Icon size used by EmptyLayout.
         */
        val widgetHeight = 96.dp

        /**
         * Both sizes share the 136dp height and differ only in width, 124dp against 216dp.
         */
        private val smallSize = DpSize(124.dp, 136.dp)
        private val mediumSize = DpSize(216.dp, 136.dp)
    }
}

// Cover image that opens the app; loads the item image or falls back to the feed image
@Composable
private fun PlayerImage(
    dp: Dp,
    contentColor: ColorProvider,
    imageUrl: String?,
    feedImageUrl: String?,
    imagePrefix: String,
    id: String,
    downloadImage: Boolean
) {
    // Shared by both image branches. The content-colour rounded square shows behind or instead of
    // the picture, and a tap starts MainActivity with a "deeplink" parameter built by
    // DeepLinks.playerLink().
    val modifier = GlanceModifier.size(dp).background(contentColor).cornerRadius(8.dp)
        .clickable(
            actionStartActivity<MainActivity>(
                actionParametersOf(ActionParameters.Key<String>("deeplink") to DeepLinks.playerLink())
            )
        )
    // An empty URL is treated like null. The item image is cached under imagePrefix + id, so with
    // prefix "p/" and id "42" the key is "p/42" and each item keeps its own cached file.
    if (!imageUrl.isNullOrEmpty()) {
        NetworkImage(
            modifier, imageUrl, dp, dp,
            imagePrefix + id,
            downloadImage, R.drawable.ic_image_placeholder_pure,
            PlayerWidget::class.java.name
        )
    } else {
        // Fallback when there is no item image. feedImageUrl may itself be null or empty, which is
        // why the placeholder drawable is passed to cachedImageProvider.
        Image(
            cachedImageProvider(feedImageUrl, R.drawable.ic_image_placeholder_pure),
            "",
            modifier,
            ContentScale.Crop
        )
    }
}

@Composable
private fun PlayPauseButton(
    state: Int?,
    color: ColorProvider
) {
    // State 1 shows the pause icon. Any other value, including null, shows play. The click always
    // runs PlayAction, whatever the icon.
    Image(
        ImageProvider(if (state == 1) R.drawable.ic_pause_black_24dp else R.drawable.ic_play_arrow_black_24dp),
        "",
        GlanceModifier.size(24.dp).clickable(actionRunCallback<PlayAction>()),
        colorFilter = ColorFilter.tint(color)
    )
} // PlayPauseButton
