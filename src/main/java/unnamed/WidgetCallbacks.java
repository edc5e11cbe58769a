/*
 * Logging mixin whose many alias methods all route to four base methods. Overriding d, e, v or E
 * in an implementer therefore changes every alias that calls it.
 */
package unnamed;

import android.util.Log;

/**
 * Logging mixin: each default method writes the message to the Android log under the simple name
 * of the implementing class. The short (d/e/v/E), long (logDebug, ...) and plain (debug, ...) names
 * are the forms the implementers call.
 */
public interface WidgetCallbacks {

    default void d(Object message) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Log.d(getClass().getSimpleName(), String.valueOf(message));
    }

    default void e(Object message) {
        Log.e(getClass().getSimpleName(), String.valueOf(message));
    }

    default void v(Object message) {
        Log.v(getClass().getSimpleName(), String.valueOf(message));
    }

    /**
     * Passing the throwable lets Log.e append its stack trace to the entry.
     */
    default void E(Object message, Throwable t) {
        Log.e(getClass().getSimpleName(), String.valueOf(message), t);
    }

    default void logDebug(Object message) {
        d(message);
    }

    default void logError(Object message) {
        e(message);
    }

    /**
     * Both logError overloads exist so that a message alone goes to e and one with a cause goes to
     * E.
     */
    default void logError(Object message, Throwable t) {
        E(message, t);
    }

    default void log(Object message) {
        d(message);
    }

    default void logVerbose(Object message) {
        v(message);
    }

    default void logException(Object message, Throwable t) {
        E(message, t);
    }

    default void debug(Object message) {
        d(message);
    }

    default void error(Object message) {
        e(message);
    }

    default void verbose(Object message) {
        v(message);
    }

    default void errorWithCause(Object message, Throwable t) {
        E(message, t);
    }
}
