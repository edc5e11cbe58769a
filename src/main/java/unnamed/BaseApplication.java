/*
 * Keeps the storage paths as static fields, so Java and Kotlin code read them without an
 * Application instance. Each one is null before it is set and again after the storage is
 * unmounted, so readers must allow for null.
 */
package unnamed;

import android.app.Application;

/**
 * Base of the app's Application (Core extends CoreBase extends this). It holds the folder paths on
 * external storage that the legacy code reads as Core.PATH_*; PlayerConfig.init fills them at start
 * and clears them (null) when the storage is unmounted.
 */
public class BaseApplication extends Application {

    /** Root of the app's files. */
    public static String PATH_FM_ROOT;
    /** Article cache, and its default place (both end with "/"). */
    public static String PATH_CACHE;
    public static String PATH_CACHE_DEFAULT;
    public static String PATH_TMP;
    public static String PATH_LOGS;
    /** The error log in PATH_LOGS, attached to feedback mails. */
    public static String FILE_LOG_ERROR;
    public static String PATH_FAVICONS;
    public static String PATH_FONTS;
    public static String PATH_BACKUPS;
}
