/*
 * Clears chosen kinds of stored data and measures cache sizes for a settings screen, publishing
 * progress through one ClearCacheState flow. cleanCache marks the state as processing and runs
 * cleanCacheInner on the IO dispatcher. cleanCacheInner picks what to delete from a bit mask plus
 * a logout switch. cleanCache then clears the processing flag, starts a fresh size count and calls
 * back on the main thread. computeCacheSizes fills the image-loader and article cache sizes into
 * the same state.
 */
package com.renvavel.feedme.ui.preference.settings

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.renvavel.feedme.AppConfig
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.sync.work.SyncHelper
import com.renvavel.feedme.ui.base.BaseViewModel
import com.renvavel.feedme.ui.preference.ClearCacheState
import com.renvavel.feedme.ui.preference.MainPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import unnamed.ApiTokenStore
import unnamed.CategoryRepository
import unnamed.ServiceLocator
import unnamed.FeedRepository

import unnamed.FileHelper
import unnamed.FgwConfig
import unnamed.clearFeedConfigs
import unnamed.clearSettings
import unnamed.clearCache
import com.renvavel.utils.FmFileUtil
import unnamed.ImageLoaders
import unnamed.ItemStore
import unnamed.PlayerConfig
import unnamed.ReadStates
import unnamed.TagRepository
import unnamed.WebPageCache

class ClearCacheViewModel(
    val core: Core
) : BaseViewModel() {

    private val _state = MutableStateFlow(ClearCacheState())
    val state: StateFlow<ClearCacheState>
        get() = _state

    /**
     * flags is the bit mask read by cleanCacheInner. The callback runs after deletion and after a
     * size count has been launched, but that count runs in its own coroutine and may still be in
     * progress.
     */
    fun cleanCache(flags: Int, logout: Boolean, callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            _state.update { it.copy(processing = true) }
            // Waits 300 ms after publishing processing = true, before any deletion starts.
            delay(300)

            cleanCacheInner(flags, logout)

            _state.update { it.copy(processing = false) }
            computeCacheSizes() // 重新计算缓存大小

            launch(Dispatchers.Main) {
                callback()
            }
        }
    }

    /**
     * Bit 0 selects articles, tags and read states, bit 1 image and web page caches, bit 2 API
     * tokens and service credentials, bit 3 the export directory, and bit 4 image loader caches.
     * Bits 1 and 3 and the token store also need AppConfig.isOpenLogin. Logout forces bits 0, 1
     * and 4 on but not 2 or 3. For example, flag 0b10100 with logout false clears only tokens and
     * image loader caches.
     */
    private suspend fun cleanCacheInner(flag: Int, logout: Boolean) {
        val cleanItem = logout || ((flag.and(0b1) == 0b1))
        val cleanImageWebPage = logout || (flag.and(0b10) == 0b10)
        val cleanApiToken = flag.and(0b100) == 0b100
        val cleanMenu = flag.and(0b1000) == 0b1000
        val cleanImageLoaderCache = logout || (flag.and(0b10000) == 0b10000)

        if (cleanItem) {
            // 删除文章和标签
            ItemStore.deleteAll(core)
            TagRepository.clearTags(core)
            // Read states are cleared here as well, on logout too.
            ReadStates.clearAll(core)
        }
        if (logout) {
            FeedRepository.INSTANCE.clearFeeds(core)
            CategoryRepository.INSTANCE.deleteAll(core)
        }

        if (AppConfig.isOpenLogin) {
            if (cleanImageWebPage) {
                // When articles are also removed, the whole cache path is deleted. Otherwise only
                // files inside each first-level subdirectory are deleted, keeping names ending in
                // feed.ori.html. Plain files directly under the cache path are left, since
                // listFiles returns null for them.
                if (cleanItem) {
                    // 删除文章缓存
                    FmFileUtil.deleteDir(core, core.cachePath, true)
                } else {
                    // 保留原始页面文件，删除其余缓存
                    val dir = File(core.cachePath)
                    dir.listFiles()?.forEach { subDir ->
                        subDir.listFiles()?.forEach { file ->
                            if (!file.name.endsWith("feed.ori.html")) {
                                FileHelper.delete(file.absolutePath, false)
                            }
                        }
                    }
                }
                WebPageCache.clear()
                // These two directories go with the image and web page caches.
                FileHelper.delete(PlayerConfig.imageCacheDir(), true)
                FileHelper.delete(PlayerConfig.webCacheDir(), true)
            }
            // The API token store is cleared only when tokens are selected.
            if (cleanApiToken) {
                ApiTokenStore.clear()
            }
        }

        if (cleanImageLoaderCache) {
            clearImageLoaderCaches(core)
        }

        if (cleanItem) {
            core.dataLoader.clearPlayList()
        }
        // These preference fields are reset even when AppConfig.isOpenLogin is false, unlike
        // ApiTokenStore above. All of them are written back with a single saveMainPreferences
        // call.
        if (cleanApiToken) {
            val preferences: MainPreferences = core.mainPreferences
            preferences.service_instapaper_username = ""
            preferences.service_instapaper_password = ""
            preferences.service_listen_notes_enable = false
            preferences.service_listen_notes_api_key = ""
            preferences.service_ai_enable = false
            preferences.service_ai_type = ""
            preferences.service_ai_base_url = ""
            preferences.service_ai_key = ""
            preferences.service_ai_model = ""
            core.saveMainPreferences(preferences)
        }
        if (cleanMenu && AppConfig.isOpenLogin) {
            FileHelper.clearDirectory(PlayerConfig.exportDir())
        }
        if (logout) {
            // Read before clearToken, so the providers directory below is built from the account
            // type of the token being cleared.
            val accountType = core.token.accoutType
            ServiceLocator.close()
            core.clearToken()
            core.rssApi = null
            if (AppConfig.isOpenLogin) {
                FileHelper.delete(PlayerConfig.dataDir(), true)
                FileHelper.clearDirectory(PlayerConfig.logDir())
                FileHelper.clearDirectory(PlayerConfig.baseDir() + "/providers/" + accountType)
            }

            // Background sync is cancelled and feed configs, settings and cache are cleared on
            // every logout, whether or not AppConfig.isOpenLogin is set.
            SyncHelper.cancelSyncWork()

            FgwConfig.clearFeedConfigs(core)
            FgwConfig.clearSettings(core)
            FgwConfig.clearCache(core)
        }
    }

    /**
     * Each clear is wrapped on its own, so an exception in one loader does not skip the rest.
     * Glide's disk cache is cleared on the calling background thread, while its memory clear is
     * switched to the main thread, as Glide requires for each.
     */
    private suspend fun clearImageLoaderCaches(context: Context) {
        runCatching {
            Glide.get(context).clearDiskCache()
        }
        runCatching {
            ImageLoaders.get(context).diskCache?.clear()
        }
        runCatching {
            ImageLoaders.get(context).memoryCache?.clear()
        }

        withContext(Dispatchers.Main) {
            runCatching {
                Glide.get(context).clearMemory()
            }
        }
    }

    /**
     * While a count is running this returns without starting another, so a call from cleanCache
     * during an ongoing count adds nothing.
     */
    fun computeCacheSizes() {
        if (_state.value.sizeComputing) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _state.update { it.copy(sizeComputing = true) }
            // Image cache size is the Glide disk cache directory under core.cacheDir plus the
            // ImageLoaders disk cache directory. Any exception makes the whole figure 0.
            val imageCacheSize = runCatching {
                val glideCacheDir =
                    File(core.cacheDir, "image_manager_disk_cache")
                val cache = ImageLoaders.get(core).diskCache
                val picassoCacheDir =
                    cache?.directory
                        ?.let { File(it.toString()) }
                val size = FileHelper.size(glideCacheDir) + FileHelper.size(picassoCacheDir)
                size
            }.getOrElse {
                0L
            }
            _state.update { it.copy(imageLoaderCacheSize = imageCacheSize) }

            // A failure gives 0. sizeComputing is cleared in the same update that publishes
            // cacheSize, so both change together.
            val cacheSize = runCatching {
                val cacheDir = core.cachePath
                val size = FileHelper.size(cacheDir?.let { File(it) })
                size
            }.getOrElse {
                0L
            }
            _state.update { it.copy(sizeComputing = false, cacheSize = cacheSize) }
        }
    }
}
