/*
 * The Compose join layer, settings part 2 (control, cache, sync, backup): the names those
 * sections' files call, each beside the member it stands for.
 */
@file:Suppress("unused", "FunctionName")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.SignalCellularAlt
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color as RColor

/** A settings screen's setup (ComposeHelper.keepAlive): it is composed again when a setting is saved. */
@Composable
@NonRestartableComposable
fun SettingsScreenEffect() = ComposeHelper.keepAlive(Composer(currentComposer), 0)

/** material3 ColorScheme.onSurfaceVariant under its minified name. */
fun ColorScheme.w0(): RColor = onSurfaceVariant

/** The app's SingleChoiceDialog as the Java files call it. */
object SingleChoiceDialogKt {
    /**
     * The app's SingleChoiceDialog is built inside composer.compose. The Java callback objects are
     * turned into Kotlin lambdas: one hands on the chosen item and its index, and the other hands
     * on the dismiss.
     */
    @JvmStatic
    fun SingleChoiceDialog(title: String, items: List<String>, selected: Int, onSelected: kotlin.jvm.functions.Function2<String, Int, kotlin.Unit>,
                           onDismiss: kotlin.jvm.functions.Function0<kotlin.Unit>, composer: Composer, changed: Int, mask: Int) =
        composer.compose { unnamed.SingleChoiceDialog(title, items, selected, { item, index -> onSelected.invoke(item, index) }, { onDismiss.invoke() }) }
}


/** File helpers the clear-cache screen calls, over com.renvavel.utils.FileUtils. */
object FileHelper {
    /** Deletes [path]'s contents, and [path] itself when [deleteSelf]. */
    @JvmStatic
    fun delete(path: String?, deleteSelf: Boolean) = com.renvavel.utils.FileUtils.deleteDir(path, deleteSelf)

    /**
     * Calls FileUtils.deleteDir with deleteSelf set to false. That is the same call delete(path,
     * false) makes, so the directory itself is kept.
     */
    @JvmStatic
    fun clearDirectory(path: String?) = com.renvavel.utils.FileUtils.deleteDir(path, false)

    /** The bytes of [file] and, for a directory, of everything under it. */
    @JvmStatic
    fun size(file: java.io.File?): Long = file?.walkBottomUp()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
}

/** The web pages' stored data (the WebView's storage). */
object WebPageCache {
    /**
     * WebStorage.getInstance() is the process-wide storage for every WebView. deleteAllData
     * removes the Web Storage data of all origins, not only the data of one page.
     */
    @JvmStatic
    fun clear() = android.webkit.WebStorage.getInstance().deleteAllData()
}

/** The tokens web services left as cookies. */
object ApiTokenStore {
    /**
     * CookieManager is process-wide, so every cookie goes, not only the token cookies.
     * removeAllCookies runs asynchronously, and passing null as the callback means the caller is
     * never told when it finishes.
     */
    @JvmStatic
    fun clear() = android.webkit.CookieManager.getInstance().removeAllCookies(null)
}

/** The app's Coil image loader. */
object ImageLoaders {
    /**
     * Coil.imageLoader returns Coil's singleton loader and creates it on first use. Every call
     * gets that same instance, so a cache cleared through it is the cache that later loads read.
     */
    @JvmStatic
    fun get(context: android.content.Context): coil.ImageLoader = coil.Coil.imageLoader(context)
}

/** The reading statistics (StateIO's files). */
object ReadStates {
    /**
     * The path is baseDir() and stateIO.dirName joined as plain strings. Passing true for
     * deleteSelf removes the statistics directory as well as its contents.
     */
    @JvmStatic
    fun clearAll(core: com.renvavel.feedme.core.Core) =
        com.renvavel.utils.FileUtils.deleteDir(PlayerConfig.baseDir() + core.managers.stateIO.dirName, true)
}

/** On logout: the app's own settings, its cache directory and its feed configs go. */
fun FgwConfig.clearSettings(core: com.renvavel.feedme.core.Core) =
    androidx.preference.PreferenceManager.getDefaultSharedPreferences(core).edit().clear().apply()

/**
 * core is the application Context, so cacheDir is its internal cache directory. Passing false
 * empties that directory but keeps it.
 */
fun FgwConfig.clearCache(core: com.renvavel.feedme.core.Core) = com.renvavel.utils.FileUtils.deleteDir(core.cacheDir, false)

/**
 * When baseDir() is null, let yields null and that null is what deleteDir gets. Otherwise, with a
 * baseDir of "/base", the directory "/base/config" is emptied and kept.
 */
fun FgwConfig.clearFeedConfigs(core: com.renvavel.feedme.core.Core) =
    com.renvavel.utils.FileUtils.deleteDir(PlayerConfig.baseDir()?.let { "$it/config" }, false)

/**
 * The clear-cache dialog as the Java files call it (ConfirmDialog(message, logout, listener,
 * dismiss)): [ClearCacheContentComposable] over a ClearCacheViewModel; its clean button cleans
 * the chosen caches (all of them on logout), then closes and runs the listener.
 */
object ConfirmDialogKt {
    // This is the Java-callable entry point. Everything below runs inside composer.compose, where
    // the composition locals and viewModel() can be reached.
    @JvmStatic
    fun ConfirmDialog(message: String, logout: Boolean, listener: ConfirmListener, onDismiss: kotlin.jvm.functions.Function0<kotlin.Unit>,
                      composer: Composer, changed: Int) = composer.compose {
        // The application object must be a Core, or this cast throws a ClassCastException. The
        // same Core is both the factory's argument and the Context whose caches are cleaned.
        val core = androidx.compose.ui.platform.LocalContext.current.applicationContext as com.renvavel.feedme.core.Core
        // viewModel() scopes the model to the nearest ViewModelStoreOwner. Recompositions
        // therefore get the same ClearCacheViewModel, and CoreViewModelFactory is only used when
        // that model is first created.
        val model: com.renvavel.feedme.ui.preference.settings.ClearCacheViewModel =
            androidx.lifecycle.viewmodel.compose.viewModel(factory = CoreViewModelFactory(core))
        // The content reads model.state. The first lambda gets the cache flags the user ticked and
        // passes them on with logout. The second lambda asks the model to compute the sizes again.
        ClearCacheContentComposable(model.state, message, logout, { flags ->
            model.cleanCache(flags, logout) {
                // Both calls run in the block handed to cleanCache, so they run whenever
                // cleanCache invokes it. The dialog is dismissed first, so the listener's work
                // starts after the dialog has already been asked to close.
                onDismiss.invoke()
                listener.onConfirm()
            }
        }, { model.computeCacheSizes() })
    }
}

// --- the traffic page (TrafficViewKt) -----------------------------------------------------------

/** What the traffic page shows: the sync and download settings, each as its row reads it. */
data class TrafficViewState(
    val isAutoSyncWifiOnly: Boolean,
    val isSyncInstant: Boolean,
    val downloadImageWhenSync: String,
    val isDownloadWebWhenSync: Boolean,
    val downloadImageWhenRead: String,
    val isDownloadWebWhenRead: Boolean,
    val isDownloadFontWhenRead: Boolean,
)

/** What a segment of the segmented toggle shows: its icon, with its text as the icon's description. */
enum class SegmentContentType { ICON }

/** The segmented toggle's size. */
enum class SegmentSize { MEDIUM }

/**
 * The segmented toggle as TrafficViewKt calls it, over material3's single-choice segmented
 * buttons: one segment per item, the selected one marked; choosing one hands its position on.
 */
object SegmentedToggleKt {
    @JvmStatic
    fun SegmentedToggle(items: List<SegmentItem>, selectedIndex: Int, modifier: Modifier?, contentType: SegmentContentType?, size: SegmentSize?,
                        isDark: Boolean, fullWidth: Boolean, hasIndicatorPadding: Boolean, containerColor: Long, borderColor: Long,
                        indicatorColor: Long, selectedTextColor: Long, unselectedTextColor: Long, onSelectionChanged: kotlin.jvm.functions.Function1<Int, qnv>,
                        composer: f56, changed: Int, changed1: Int, mask: Int) = composer.compose {
        androidx.compose.material3.SingleChoiceSegmentedButtonRow(modifier.orEmpty(mask, 4)) {
            // itemShape(index, items.size) rounds only the outer corners of the first and last
            // segments, and a single item gets both sides rounded. A segment counts as selected
            // only when its index equals selectedIndex, so an index outside the list's range marks
            // none.
            items.forEachIndexed { index, item ->
                SegmentedButton(
                    selected = index == selectedIndex,
                    onClick = { onSelectionChanged.invoke(index) },
                    shape = androidx.compose.material3.SegmentedButtonDefaults.itemShape(index, items.size),
                    icon = {},
                ) {
                    // The empty icon slot above takes the place of the default checkmark, so a
                    // selected segment shows only this icon. item.text becomes its
                    // contentDescription, and a null icon leaves the segment blank.
                    item.icon?.let { androidx.compose.material3.Icon(it.real, item.text) }
                }
            }
        }
    }
}

/** A group of setting rows on a card; the content is drawn in its box. */
object PreferenceCategoryKt {
    @JvmStatic
    fun PreferenceCategory(title: String?, modifier: Modifier?, @Suppress("UNUSED_PARAMETER") marker: Any?,
                           content: kotlin.jvm.functions.Function3<*, *, *, *>, composer: f56, changed: Int, mask: Int) = composer.compose {
        // The card spans the full width, after the modifier has gone through orEmpty with mask bit
        // 2.
        androidx.compose.material3.Card(modifier.orEmpty(mask, 2).fillMaxWidth()) {
            // The title is drawn only when mask.on(1) is false and title is non-null. Otherwise
            // the card holds just the content box.
            if (!mask.on(1) && title != null) {
                // The 16 dp start padding matches the content box's 16 dp horizontal padding, so
                // the title lines up with the rows under it.
                androidx.compose.material3.Text(title, androidx.compose.ui.Modifier.padding(start = 16.dp, top = 12.dp),
                    style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
            }
            // javaBoxContent turns the Java three-argument function into the Box's content lambda.
            androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.padding(horizontal = 16.dp), content = javaBoxContent(content))
        }
    }
}

/** androidx.compose.material3.SwitchKt.Switch under TrafficViewKt's name. */
object k5t {
    /**
     * Every argument, including composer, changed and mask, is handed to SwitchKt.c in the same
     * order.
     */
    @JvmStatic
    fun c(checked: Boolean, onCheckedChange: kotlin.jvm.functions.Function1<*, *>?, modifier: Modifier?, thumbContent: kotlin.jvm.functions.Function2<*, *, *>?,
          enabled: Boolean, colors: Any?, interactionSource: Any?, composer: Composer, changed: Int, mask: Int) =
        SwitchKt.c(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource, composer, changed, mask)
}

/** kotlin.ranges.RangesKt.coerceIn(Int, Int, Int). */
object ttn {
    /**
     * coerceIn throws IllegalArgumentException when min is greater than max. For example, K(12, 0,
     * 10) gives 10 and K(-3, 0, 10) gives 0.
     */
    @JvmStatic fun K(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

/** The traffic page's segment icons (i1e.b: the filled set): never, Wi-Fi only, always. */
object pj2 {
    /**
     * The icons argument only selects which overload is called. Icons.Filled.Block is always the
     * icon handed to x6e.
     */
    @JvmStatic fun a(@Suppress("UNUSED_PARAMETER") icons: i1e.b) = x6e(androidx.compose.material.icons.Icons.Filled.Block)
}

object t4x {
    /**
     * The Wi-Fi segment's icon, Icons.Filled.Wifi, is handed to x6e in the same way.
     */
    @JvmStatic fun a(@Suppress("UNUSED_PARAMETER") icons: i1e.b) = x6e(androidx.compose.material.icons.Icons.Filled.Wifi)
}

object py {
    /**
     * The last segment's icon, Icons.Filled.SignalCellularAlt, is handed to x6e in the same way.
     */
    @JvmStatic fun a(@Suppress("UNUSED_PARAMETER") icons: i1e.b) = x6e(androidx.compose.material.icons.Icons.Filled.SignalCellularAlt)
}

/** The traffic page's preview content, with the settings' defaults. */
object TrafficViewSingletons {
    /**
     * The preview state turns on auto sync over Wi-Fi only, instant sync and font download, and
     * sets both image settings to "WiFi-Only". Every callback just returns qnv.a, so using the
     * preview changes nothing.
     */
    private val preview = okc<f56, Int, qnv> { composer, _ ->
        TrafficViewKt.TrafficView(TrafficViewState(true, true, "WiFi-Only", false, "WiFi-Only", false, true),
            { qnv.a }, { qnv.a }, { qnv.a }, { qnv.a }, { qnv.a }, { qnv.a }, { qnv.a }, composer, 0)
        // The lambda's declared result type is qnv, so it ends by returning qnv.a.
        qnv.a
    }
    /**
     * Each call wraps the same stored preview lambda in a new ObfContent.
     */
    fun getPreviewContent(): kotlin.jvm.functions.Function2<Any?, Any?, Any?> = ObfContent(preview)
}
