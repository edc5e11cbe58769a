/*
 * Throws NoWhenBranchMatchedException whenever fail is called; the private constructor stops
 * instances from being made.
 */
package unnamed;

/** The "no when-branch matched" failure of the compiled code (kotlin.NoWhenBranchMatchedException). */
public final class UnreachableCode {
    private UnreachableCode() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
