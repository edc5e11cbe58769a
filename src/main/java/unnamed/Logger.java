/*
 * Routes all logging to AppLogger. The default methods first turn any object into a string, except
 * that e hands a Throwable on as it is. The static methods forward their argument unchanged.
 */
package unnamed;

/**
 * The log as an interface: classes that implement it log through its default methods; the
 * static methods and the instance fields reach the same {@link AppLogger}.
 */
public interface Logger {

    /**
     * Three names for the one AppLogger instance; any of them reaches the same logger.
     */
    AppLogger INSTANCE = AppLogger.INSTANCE;
    AppLogger Companion = AppLogger.INSTANCE;
    AppLogger instance = AppLogger.INSTANCE;

    default void d(Object o) {
        // String.valueOf turns null into "null" instead of throwing.
        AppLogger.debug(String.valueOf(o));
    }

    default void e(Object o) {
        // A Throwable goes to the Throwable overload instead of being logged as its string form.
        if (o instanceof Throwable) {
            AppLogger.error((Throwable) o);
        } else {
            AppLogger.error(String.valueOf(o));
        }
    }

    /**
     * v logs at debug level, exactly as d does.
     */
    default void v(Object o) {
        AppLogger.debug(String.valueOf(o));
    }

    static void d(String msg) {
        AppLogger.debug(msg);
    }

    static void w(String msg) {
        AppLogger.warn(msg);
    }

    static void e(String msg) {
        AppLogger.error(msg);
    }

    static void e(Throwable e) {
        AppLogger.error(e);
    }

    static void info(String msg) {
        AppLogger.info(msg);
    }

    static void warn(String msg) {
        AppLogger.warn(msg);
    }

    static void error(String msg) {
        AppLogger.error(msg);
    }

    static void error(Throwable e) {
        AppLogger.error(e);
    }

    static void logError(Throwable e) {
        AppLogger.logError(e);
    }

    static void log(String msg) {
        AppLogger.log(msg);
    }
}
