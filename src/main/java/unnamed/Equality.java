/*
 * Forwards Java comparisons to the Kotlin runtime.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe comparisons as the Kotlin compiler emits them (kotlin.jvm.internal.Intrinsics), under
 * the names the callers use.
 */
public final class Equality {

    private Equality() {
    }

    /**
     * True when both values are null or first.equals(second); equal makes the same test under a
     * second name.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Returns -1, 0 or 1; for example, compare(3, 7) is -1.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
