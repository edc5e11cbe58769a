/*
 * Builds the "Outlined.LaptopWindows" vector icon from one path on the first call and caches it
 * statically; later calls return the cached instance. The path holds two groups of calls, each
 * ended by c(). The single shape gets the standard fill, cap and join settings.
 */
package unnamed;

public final class OutlinedLaptopWindowsIcons {
    public static x6e cachedIcon;

    public static final x6e getLaptopWindows(i1e.c icons) {
        x6e icon = cachedIcon;
        if (icon != null) {
            return icon;
        }
        x6e.a builder = new x6e.a("Outlined.LaptopWindows", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96,
                null);
        int fillType = n1w.c();
        gnr fill = new gnr(wt4.b.a(), null);
        int strokeCap = yis.b.a();
        int strokeJoin = zis.b.a();
        mol path = new mol();
        // The first group traces the outer outline, starting at (20, 18).
        path.k(20.0F, 18.0F);
        path.t(-1.0F);
        path.e(1.1F, 0.0F, 1.99F, -0.9F, 1.99F, -2.0F);
        path.i(22.0F, 5.0F);
        path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.g(4.0F);
        path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.t(10.0F);
        path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.t(1.0F);
        path.g(0.0F);
        path.t(2.0F);
        path.h(24.0F);
        path.t(-2.0F);
        path.h(-4.0F);
        path.c();
        // The second group starts at (4, 5) and traces an inner outline within the first.
        path.k(4.0F, 5.0F);
        path.h(16.0F);
        path.t(10.0F);
        path.g(4.0F);
        path.s(5.0F);
        path.c();
        // Storing and returning happen in one expression, so the cached value is exactly what this
        // call returns.
        return cachedIcon = x6e.a.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap,
                strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
    }
}
