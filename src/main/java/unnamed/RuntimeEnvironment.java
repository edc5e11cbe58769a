/*
 * Checks at class load whether libcore.io.Memory and Robolectric can be loaded. isTestEnvironment
 * is true when sTestMode is set, or when Memory is present without Robolectric.
 */
package unnamed;

public final class RuntimeEnvironment {
    public static boolean sTestMode;
    public static final Class<?> sMemoryClass = loadClass("libcore.io.Memory");
    public static final boolean sRobolectricPresent;

    public RuntimeEnvironment() {
    }

    public static <T> Class<T> loadClass(String className) {
        try {
            Class<T> e = (Class<T>) Class.forName(className);
            return e;
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static Class<?> getMemoryClass() {
        return sMemoryClass;
    }

    public static boolean isTestEnvironment() {
        return sTestMode || sMemoryClass != null && !sRobolectricPresent;
    }

    static {
        // Runs once, after sMemoryClass is set, so later changes to sTestMode never recompute this
        // value.
        sRobolectricPresent = !sTestMode && loadClass("org.robolectric.Robolectric") != null;
    }
}
