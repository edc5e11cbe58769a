/*
 * Singleton that holds the app's storage paths. init resolves a root from storageDir or the
 * external files dir, creates the subfolders, and writes the paths both to its own fields and to
 * BaseApplication's static fields; clear sets every one of them to null. The companion's mount
 * handlers call init and clear, and its helpers build further paths from basePath. getTtsEngine
 * reads through the context that init keeps, so it returns null before the first init.
 */
package unnamed

import android.content.Context
import java.io.File

/**
 * The app's folders on external storage, under the storage dir that Core sets at start (its
 * external files dir): the root with its cache, temp, log, favicon, font, backup and export
 * folders and the menu config file. init also fills the legacy path fields (Core.PATH_*). When the
 * storage is unmounted the paths are cleared (null), as callers expect when there is no storage.
 */
class PlayerConfig private constructor() {

    /** Set by Core before its managers load the account's settings, which lie under this root. */
    var storageDir: String? = null
        set(value) {
            // The static root path changes as soon as storageDir is set, before init builds the
            // subfolders.
            field = value
            BaseApplication.PATH_FM_ROOT = value
        }

    /** Root of the app's files; null while there is no external storage. */
    var basePath: String? = null
        private set

    /** Folder of the feeds' favicons (file name = the feed id's file name). */
    var cacheRoot: String? = null
        private set

    var tempPath: String? = null
        private set

    var configPath: String? = null
        private set

    /** Where images are saved to be shared. */
    var externalDir: String? = null
        private set

    private var context: Context? = null

    fun init(context: Context) {
        // Keeps the application context, which outlives any activity, and falls back to the given
        // context when that is null.
        this.context = context.applicationContext ?: context
        // An explicit storageDir wins; otherwise the external files dir is used. With no external
        // storage, everything is cleared.
        val root = storageDir ?: context.getExternalFilesDir(null)?.path
        if (root == null) {
            clear()
            return
        }
        basePath = root
        cacheRoot = dir(root, "favicons")
        tempPath = dir(root, "tmp")
        externalDir = dir(root, "images")
        configPath = "$root/menus.config"
        BaseApplication.PATH_FM_ROOT = root
        BaseApplication.PATH_CACHE_DEFAULT = dir(root, "cache")
        BaseApplication.PATH_CACHE = BaseApplication.PATH_CACHE_DEFAULT
        BaseApplication.PATH_TMP = tempPath
        BaseApplication.PATH_LOGS = dir(root, "logs")
        // PATH_LOGS ends in a slash, so the log file lands inside it: root /x gives
        // /x/logs/error.log.
        BaseApplication.FILE_LOG_ERROR = BaseApplication.PATH_LOGS + "error.log"
        BaseApplication.PATH_FAVICONS = cacheRoot
        BaseApplication.PATH_FONTS = dir(root, "fonts")
        BaseApplication.PATH_BACKUPS = dir(root, "backups")
    }

    private fun clear() {
        basePath = null
        cacheRoot = null
        tempPath = null
        externalDir = null
        configPath = null
        BaseApplication.PATH_FM_ROOT = null
        BaseApplication.PATH_CACHE = null
        BaseApplication.PATH_TMP = null
        BaseApplication.PATH_LOGS = null
        BaseApplication.FILE_LOG_ERROR = null
        BaseApplication.PATH_FAVICONS = null
        BaseApplication.PATH_FONTS = null
        BaseApplication.PATH_BACKUPS = null
    }

    /** The folder path with a trailing slash, created when missing. */
    private fun dir(root: String, name: String): String {
        val file = File(root, name)
        // The result of mkdirs is not checked, so the path is returned whether or not the folder
        // exists.
        file.mkdirs()
        // The trailing slash lets callers append file names directly, as FILE_LOG_ERROR does.
        return file.path + "/"
    }

    companion object {
        @JvmField
        val INSTANCE = PlayerConfig()

        val instance: PlayerConfig
            get() = INSTANCE

        fun onStorageMounted(context: Context) {
            INSTANCE.init(context)
        }

        fun onStorageUnmounted(context: Context) {
            INSTANCE.clear()
        }

        /** The text-to-speech engine chosen in the settings; null or empty means the system's. */
        fun getTtsEngine(): String? =
            INSTANCE.context?.getSharedPreferences("com.renvavel.feedme_preferences", Context.MODE_PRIVATE)
                ?.getString("setting_audio_tts_engine", null)

        fun baseDir(): String? = INSTANCE.basePath

        /**
         * These helpers build paths from basePath without creating the folders, and return null
         * while there is no storage. With base /x, imageCacheDir is /x/cache/images, with no
         * trailing slash.
         */
        fun imageCacheDir(): String? = INSTANCE.basePath?.let { "$it/cache/images" }

        fun webCacheDir(): String? = INSTANCE.basePath?.let { "$it/cache/web" }

        fun exportDir(): String? = INSTANCE.basePath?.let { "$it/export" }

        fun dataDir(): String? = INSTANCE.basePath?.let { "$it/data" }

        /**
         * Unlike the other helpers, this one reads the static log path, which ends in a slash.
         */
        fun logDir(): String? = BaseApplication.PATH_LOGS
    }
}
