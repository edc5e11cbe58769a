/*
 * The Compose join layer, settings part 2 (control, cache, sync, backup): the names those
 * sections' files call, each beside the member it stands for.
 */
@file:Suppress("unused", "FunctionName")

package unnamed

import androidx.compose.material3.ColorScheme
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

    @JvmStatic
    fun clearDirectory(path: String?) = com.renvavel.utils.FileUtils.deleteDir(path, false)

    /** The bytes of [file] and, for a directory, of everything under it. */
    @JvmStatic
    fun size(file: java.io.File?): Long = file?.walkBottomUp()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
}

/** The web pages' stored data (the WebView's storage). */
object WebPageCache {
    @JvmStatic
    fun clear() = android.webkit.WebStorage.getInstance().deleteAllData()
}

/** The tokens web services left as cookies. */
object ApiTokenStore {
    @JvmStatic
    fun clear() = android.webkit.CookieManager.getInstance().removeAllCookies(null)
}

/** The app's Coil image loader. */
object ImageLoaders {
    @JvmStatic
    fun get(context: android.content.Context): coil.ImageLoader = coil.Coil.imageLoader(context)
}

/** The reading statistics (StateIO's files). */
object ReadStates {
    @JvmStatic
    fun clearAll(core: com.renvavel.feedme.core.Core) =
        com.renvavel.utils.FileUtils.deleteDir(PlayerConfig.baseDir() + core.managers.stateIO.dirName, true)
}

/** On logout: the app's own settings, its cache directory and its feed configs go. */
fun FgwConfig.clearSettings(core: com.renvavel.feedme.core.Core) =
    androidx.preference.PreferenceManager.getDefaultSharedPreferences(core).edit().clear().apply()

fun FgwConfig.clearCache(core: com.renvavel.feedme.core.Core) = com.renvavel.utils.FileUtils.deleteDir(core.cacheDir, false)

fun FgwConfig.clearFeedConfigs(core: com.renvavel.feedme.core.Core) =
    com.renvavel.utils.FileUtils.deleteDir(PlayerConfig.baseDir()?.let { "$it/config" }, false)

/**
 * The clear-cache dialog as the Java files call it (ConfirmDialog(message, logout, listener,
 * dismiss)): [ClearCacheContentComposable] over a ClearCacheViewModel; its clean button cleans
 * the chosen caches (all of them on logout), then closes and runs the listener.
 */
object ConfirmDialogKt {
    @JvmStatic
    fun ConfirmDialog(message: String, logout: Boolean, listener: ConfirmListener, onDismiss: kotlin.jvm.functions.Function0<kotlin.Unit>,
                      composer: Composer, changed: Int) = composer.compose {
        val core = androidx.compose.ui.platform.LocalContext.current.applicationContext as com.renvavel.feedme.core.Core
        val model: com.renvavel.feedme.ui.preference.settings.ClearCacheViewModel =
            androidx.lifecycle.viewmodel.compose.viewModel(factory = CoreViewModelFactory(core))
        ClearCacheContentComposable(model.state, message, logout, { flags ->
            model.cleanCache(flags, logout) {
                onDismiss.invoke()
                listener.onConfirm()
            }
        }, { model.computeCacheSizes() })
    }
}
