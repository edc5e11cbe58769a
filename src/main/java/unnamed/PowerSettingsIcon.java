/*
 * Builds the 24 by 24 vector image "TwoTone.PowerSettingsNew" from one mol path the first time it
 * is asked for, stores it in a static field, and hands back that same x6e on every later call.
 */
package unnamed;

public final class PowerSettingsIcon {
    public static x6e cachedPowerSettings;

    public static final x6e getPowerSettingsNew(i1e.f twoTone) {
        x6e imageVector = cachedPowerSettings;
        // A set field means the image was already built, so nothing below runs.
        if (imageVector != null) {
            return imageVector;
        }
        // Sizes pass through xx8.g, while the next two 24s are plain floats, as in the other icon
        // builders.
        x6e.a builder = new x6e.a("TwoTone.PowerSettingsNew", xx8.g(24.0f), xx8.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = n1w.c();
        gnr brush = new gnr(wt4.b.a(), null);
        int strokeCap = yis.b.a();
        int strokeJoin = zis.b.a();
        mol path = new mol();
        path.k(13.0f, 3.0f);
        path.h(-2.0f);
        path.t(10.0f);
        path.h(2.0f);
        path.i(13.0f, 3.0f);
        path.c();
        path.k(17.83f, 5.17f);
        path.j(-1.42f, 1.42f);
        path.d(17.99f, 7.86f, 19.0f, 9.81f, 19.0f, 12.0f);
        path.e(0.0f, 3.87f, -3.13f, 7.0f, -7.0f, 7.0f);
        path.p(-7.0f, -3.13f, -7.0f, -7.0f);
        path.e(0.0f, -2.19f, 1.01f, -4.14f, 2.58f, -5.42f);
        path.i(6.17f, 5.17f);
        path.d(4.23f, 6.82f, 3.0f, 9.26f, 3.0f, 12.0f);
        path.e(0.0f, 4.97f, 4.03f, 9.0f, 9.0f, 9.0f);
        path.p(9.0f, -4.03f, 9.0f, -9.0f);
        path.e(0.0f, -2.74f, -1.23f, -5.18f, -3.17f, -6.83f);
        path.c();
        // The finished object from f is what gets cached and returned.
        x6e icon = x6e.a.d(builder, path.f(), fillType, "", brush, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        cachedPowerSettings = icon;
        return icon;
    }
}
