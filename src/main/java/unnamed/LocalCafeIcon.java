/*
 * Builds the 24 by 24 vector image "Filled.LocalCafe" from one mol path on the first call and
 * keeps it in a static field, so later calls return the same x6e without rebuilding.
 */
package unnamed;

public final class LocalCafeIcon {
    public static x6e cachedLocalCafe;

    public static final x6e getLocalCafe(i1e.b filled) {
        x6e imageVector = cachedLocalCafe;
        // Once the field is set, this early exit skips all path building.
        if (imageVector != null) {
            return imageVector;
        }
        // The size 24 goes through xx8.g for the first two arguments and as plain floats for the
        // next two.
        x6e.a builder = new x6e.a("Filled.LocalCafe", xx8.g(24.0f), xx8.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = n1w.c();
        gnr brush = new gnr(wt4.b.a(), null);
        int strokeCap = yis.b.a();
        int strokeJoin = zis.b.a();
        mol path = new mol();
        path.k(20.0f, 3.0f);
        path.i(4.0f, 3.0f);
        path.t(10.0f);
        path.e(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
        path.h(6.0f);
        path.e(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
        path.t(-3.0f);
        path.h(2.0f);
        path.e(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.i(22.0f, 5.0f);
        path.e(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
        path.c();
        path.k(20.0f, 8.0f);
        path.h(-2.0f);
        path.i(18.0f, 5.0f);
        path.h(2.0f);
        path.t(3.0f);
        path.c();
        path.k(4.0f, 19.0f);
        path.h(16.0f);
        path.t(2.0f);
        path.i(4.0f, 21.0f);
        path.c();
        // The d result is finished with f, and that object is what gets cached and returned.
        x6e icon = x6e.a.d(builder, path.f(), fillType, "", brush, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        cachedLocalCafe = icon;
        return icon;
    }
}
