/*
 * Wraps the float in a new qll and returns it typed as ioj.
 */
package unnamed;

public final class DimensionsKt {
    public static final ioj dp(final float x) {
        return new qll(x);
    }
}
