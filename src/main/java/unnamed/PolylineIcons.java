/*
 * Builds the "Filled.Polyline" vector icon from one path on the first call and keeps it in a
 * static field. Later calls get the same instance without rebuilding it.
 */
package unnamed;

public final class PolylineIcons {
    public static x6e cachedIcon;

    public static final x6e getPolyline(i1e.b icons) {
        x6e icon = cachedIcon;
        if (icon != null) {
            return icon;
        }
        x6e.a builder = new x6e.a("Filled.Polyline", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
        int fillType = n1w.c();
        gnr fill = new gnr(wt4.b.a(), null);
        int strokeCap = yis.b.a();
        int strokeJoin = zis.b.a();
        mol path = new mol();
        // After the start point (15, 16), every segment uses j with a pair of offsets, so each
        // point depends on all the offsets before it.
        path.k(15.0F, 16.0F);
        path.j(0.0F, 1.26F);
        path.j(-6.0F, -3.0F);
        path.j(0.0F, -3.17F);
        path.j(2.7F, -3.09F);
        path.j(4.3F, 0.0F);
        path.j(0.0F, -6.0F);
        path.j(-6.0F, 0.0F);
        path.j(0.0F, 4.9F);
        path.j(-2.7F, 3.1F);
        path.j(-4.3F, 0.0F);
        path.j(0.0F, 6.0F);
        path.j(5.0F, 0.0F);
        path.j(7.0F, 3.5F);
        path.j(0.0F, 2.5F);
        path.j(6.0F, 0.0F);
        path.j(0.0F, -6.0F);
        path.c();
        // The finished icon is stored and returned in one expression.
        return cachedIcon = x6e.a.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap,
                strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
    }
}
