/*
 * Gathers calls that throw NoWhenBranchMatchedException under several names, plus one call that
 * only logs a login site.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * What Kotlin does when an exhaustive when meets a value none of its branches names (a value
 * added to an enum or sealed type after the code was built): it throws.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Like reportUnmatched and a below, this only forwards to noBranchMatched, so it never returns
     * normally.
     */
    public static void report() {
        noBranchMatched();
    }

    /**
     * The site (host) a feed's sign-in is opened for, as the subscription detail reports it
     * before opening the site. No reporting service is part of the app here, so it is logged.
     */
    public static void report(android.content.Context context, String host) {
        // Only logs the host at debug level and, unlike the other methods, never throws.
        AppLogger.debug("login site: " + host);
    }

    public static void reportUnmatched() {
        noBranchMatched();
    }

    public static void a() {
        noBranchMatched();
    }
}
