/*
 * Routes every log call to LogUtils: the short names and the longer aliases are overloads of the
 * same few levels (debug, info, warn, error), all parameters are nullable, and only log writes to
 * the sync log instead.
 */
package unnamed

import com.renvavel.utils.LogUtils

/**
 * The app's log under the names the Kotlin files call; every call is passed to [LogUtils].
 */
object AppLogger {
    @JvmStatic fun d(msg: String?) = LogUtils.debug(msg)
    @JvmStatic fun debug(msg: String?) = LogUtils.debug(msg)
    @JvmStatic fun i(msg: String?) = LogUtils.info(msg)
    @JvmStatic fun info(msg: String?) = LogUtils.info(msg)
    @JvmStatic fun logInfo(msg: String?) = LogUtils.info(msg)
    @JvmStatic fun w(msg: String?) = LogUtils.warn(msg)
    @JvmStatic fun warn(msg: String?) = LogUtils.warn(msg)
    /**
     * The only warn overload that carries a throwable.
     */
    @JvmStatic fun warn(msg: String?, e: Throwable?) = LogUtils.warn(msg, e)
    @JvmStatic fun e(msg: String?) = LogUtils.error(msg)
    @JvmStatic fun e(e: Throwable?) = LogUtils.error(e)
    @JvmStatic fun error(msg: String?) = LogUtils.error(msg)
    @JvmStatic fun error(e: Throwable?) = LogUtils.error(e)
    /**
     * errorWithCause and the two-argument logError make this same LogUtils call.
     */
    @JvmStatic fun error(msg: String?, e: Throwable?) = LogUtils.error(msg, e)
    @JvmStatic fun errorWithCause(msg: String?, e: Throwable?) = LogUtils.error(msg, e)
    @JvmStatic fun exception(e: Throwable?) = LogUtils.error(e)
    @JvmStatic fun logException(e: Throwable?) = LogUtils.error(e)
    @JvmStatic fun logError(e: Throwable?) = LogUtils.error(e)
    @JvmStatic fun logError(msg: String?, e: Throwable?) = LogUtils.error(msg, e)

    /** A line of the sync log. */
    @JvmStatic fun log(msg: String?) = LogUtils.appendSyncLog(msg)
}
