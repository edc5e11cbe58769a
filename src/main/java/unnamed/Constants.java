/*
 * Shared int bounds, two limits (4 and 32) and a single shared instance; init and release have
 * empty bodies.
 */
package unnamed;

public final class Constants {
    public static final int MIN_INT = Integer.MIN_VALUE;
    public static final int MAX_INT = Integer.MAX_VALUE;

    public static final int SMALL_LIMIT = 4;
    public static final int MEDIUM_LIMIT = 32;

    public static final Constants INSTANCE = new Constants();

    public static void init() {}
    public static void release() {}
}
