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

    public static void report() {
        noBranchMatched();
    }

    public static void reportUnmatched() {
        noBranchMatched();
    }

    public static void a() {
        noBranchMatched();
    }
}
