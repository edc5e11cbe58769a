/*
 * Gathers the current playback item's feed image path, image URL and an unlock flag from the
 * application's Core instance, writes them into the Glance state of PlayerWidget instances, and
 * then asks those widgets to redraw. The getInfo variants only decide which widgets to touch, and
 * all of them lead into getInfoForGlanceIds. Theme and dynamic color settings take a separate
 * path. Each is read from preferences, stored per widget through a block object, and followed by
 * an update of that widget, so every redraw comes after its state write.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import com.renvavel.feedme.core.Core
import java.io.File

object PlayerDataUtil {

    /**
     * Returns the cached favicon path for a feed only when that file has content, and a null or
     * empty feed id returns null at once.
     */
    fun validateImagePath(feedId: String?) : String? {
        if (feedId == null || feedId.isEmpty()) {
            return null
        }
        val sourcePath = FaviconLoader.getCachedFaviconPath(feedId)
        val file = File(sourcePath)
        var result: String? = null
        // File.length() is also 0 for a file that does not exist, so a missing cache entry gives
        // null as well.
        if (file.length() == 0L) {
            // an empty cached file is unusable, so remove it
            file.delete();
        } else{
            result = file.path
        }
        return result
    }

    suspend fun getInfoForAppWidgetId(
        context: Context,
        sizeMode: Int,
        appWidgetId: Int
    ) {
        // Resolves the platform widget id to its Glance id and reuses the list-based path.
        getInfoForGlanceIds(
            context, sizeMode, listOf(
                GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
            )
        )
    }

    /**
     * Updates all instances of this widget
     */
    suspend fun getInfo(
        context: Context,
        sizeMode: Int
    ) {
        val glanceIds = GlanceAppWidgetManager(context).getGlanceIds(
            PlayerWidget::class.java
        )
        getInfoForGlanceIds(context, sizeMode, glanceIds)
    }

    suspend fun getInfoForGlanceId(
        context: Context,
        sizeMode: Int,
        glanceId: GlanceId
    ) {
        getInfoForGlanceIds(context, sizeMode, listOf(glanceId))
    }

    /**
     * Stores the current playback info into the state of each given widget
     * and refreshes the widgets.
     */
    suspend fun getInfoForGlanceIds(
        context: Context,
        sizeMode: Int,
        glanceIds: List<GlanceId>
    ) {
        // Returns without touching any widget when the application context is not a Core instance.
        val app = context.applicationContext as? Application ?: return
        val inst = app as? Core ?: return

        val currentId = inst.dataLoader.getCurrentItem()?.data?.feedId
        // This is null when there is no current item, because validateImagePath treats a null id
        // as no image.
        val feedImagePath = validateImagePath(currentId)

        // An absent current item or URL is stored as an empty string rather than null.
        val imageUrl = inst.dataLoader.getCurrentItem()?.data?.imageUrl ?: ""
        // noAds is true exactly when canUnlock reports false for IabUnlock.WIDGETS.
        val noAds = !IabManager.INSTANCE.canUnlock(IabUnlock.WIDGETS)

        // Each widget gets its own state write, but all of them share the values read once above.
        glanceIds.forEach { glanceId ->
            updateAppWidgetState(
                context = context,
                glanceId = glanceId,
                updateState = {
                    ImageLoadBlock(
                        inst = inst,
                        imageUrl = imageUrl,
                        feedImageId = feedImagePath,
                        iconSize = sizeMode,
                        noAds = noAds
                    )(it)
                }
            )
        }

        // Exactly one id refreshes only that widget. Any other count, including an empty list,
        // refreshes every PlayerWidget instance.
        if (glanceIds.count() == 1) {
            PlayerWidget().update(context, glanceIds.first())
        } else {
            PlayerWidget().updateAll(context)
        }
    }

    suspend fun updateDynamicColorKey(context: Context, appWidgetId: Int) {
        val glanceIds = GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
        // Unlike getInfoForGlanceIds, this cast has no fallback, so the application must be a Core
        // here.
        val pref = (context.applicationContext as Core).preferences.ui_dynamic_color
        updateAppWidgetState(
            context = context,
            glanceId = glanceIds,
            updateState = {
                DynamicColorBlock(pref)(it)
            }
        )
        PlayerWidget().update(context, glanceIds)
    }

    suspend fun updateAllDynamicColorKeys(context: Context) {
        val manager = GlanceAppWidgetManager(context)
        val glanceIds = manager.getGlanceIds(
            PlayerWidget::class.java
        )
        // Each Glance id is mapped back to its platform id because updateDynamicColorKey takes
        // that form. Widgets are then written and redrawn one at a time, in sequence.
        glanceIds.forEach { glanceId ->
            val appWidgetId = manager.getAppWidgetId(glanceId)
            updateDynamicColorKey(context, appWidgetId)
        }
    }


    suspend fun updateTheme(context: Context, appWidgetId: Int) {
        val glanceIds = GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
        val pref = PrefsChecker.from((context.applicationContext as Core)).themeString
        updateAppWidgetState(
            context = context,
            glanceId = glanceIds,
            updateState = {
                ThemeBlock(pref)(it)
            }
        )
        PlayerWidget().update(context, glanceIds)
    }

    suspend fun updateAllThemes(context: Context) {
        val manager = GlanceAppWidgetManager(context)
        val glanceIds = manager.getGlanceIds(
            PlayerWidget::class.java
        )
        // Uses the same per-widget loop as updateAllDynamicColorKeys, but applies ThemeBlock with
        // the theme string instead.
        glanceIds.forEach { glanceId ->
            val appWidgetId = manager.getAppWidgetId(glanceId)
            updateTheme(context, appWidgetId)
        }
    }
}
