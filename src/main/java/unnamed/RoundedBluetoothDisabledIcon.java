/*
 * Builds a 24 by 24 vector image named "Rounded.BluetoothDisabled" from one path on the first call
 * and stores it in cachedIcon, which every later call returns without rebuilding. The path
 * commands go to one mol. Its f() result is passed with a fill type, a solid brush, a stroke cap
 * and a stroke join to x6e.a.d, and the f() of that call gives the cached value.
 */
package unnamed;

public final class RoundedBluetoothDisabledIcon {
    public static x6e cachedIcon;

    public static final x6e buildIcon(i1e.d icons) {
        x6e imageVector = cachedIcon;
        // Any non-null cachedIcon is returned as it is, including one assigned from outside, since
        // the field is public.
        if (imageVector != null) {
            return imageVector;
        }
        x6e.a builder = new x6e.a("Rounded.BluetoothDisabled", xx8.g(24.0f), xx8.g(24.0f), 24.0f, 24.0f, 0, 0, false, 96, null);
        int fillType = n1w.c();
        wt4.a colorCompanion = wt4.b;
        gnr solidBrush = new gnr(colorCompanion.a(), null);
        yis.a strokeCapCompanion = yis.b;
        int strokeCap = strokeCapCompanion.a();
        zis.a strokeJoinCompanion = zis.b;
        int strokeJoin = strokeJoinCompanion.a();
        // Three runs follow, each begun by k and closed by c(). They start at (19.29, 17.89), (13,
        // 18.17) and (13, 5.83).
        mol pathBuilder = new mol();
        pathBuilder.k(19.29f, 17.89f);
        pathBuilder.i(6.11f, 4.7f);
        pathBuilder.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.i(10.59f, 12.0f);
        pathBuilder.i(5.7f, 16.89f);
        pathBuilder.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder.i(11.0f, 14.41f);
        pathBuilder.t(6.18f);
        pathBuilder.e(0.0f, 0.89f, 1.08f, 1.34f, 1.71f, 0.71f);
        pathBuilder.j(3.59f, -3.59f);
        pathBuilder.j(1.59f, 1.59f);
        pathBuilder.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder.e(0.38f, -0.39f, 0.38f, -1.03f, -0.01f, -1.41f);
        pathBuilder.c();
        pathBuilder.k(13.0f, 18.17f);
        pathBuilder.t(-3.76f);
        pathBuilder.j(1.88f, 1.88f);
        pathBuilder.i(13.0f, 18.17f);
        pathBuilder.c();
        pathBuilder.k(13.0f, 5.83f);
        pathBuilder.j(1.88f, 1.88f);
        pathBuilder.j(-1.47f, 1.47f);
        pathBuilder.j(1.41f, 1.41f);
        pathBuilder.i(17.0f, 8.42f);
        pathBuilder.e(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.42f);
        pathBuilder.j(-4.29f, -4.29f);
        pathBuilder.e(-0.63f, -0.63f, -1.71f, -0.19f, -1.71f, 0.7f);
        pathBuilder.t(3.36f);
        pathBuilder.j(2.0f, 2.0f);
        pathBuilder.i(13.0f, 5.83f);
        pathBuilder.c();
        x6e icon = x6e.a.d(builder, pathBuilder.f(), fillType, "", solidBrush, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        cachedIcon = icon;
        return icon;
    }
}
