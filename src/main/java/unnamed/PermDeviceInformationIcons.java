/*
 * Builds the "Rounded.PermDeviceInformation" vector icon once and caches it in a static field, so
 * later calls skip construction. One path carries four groups of calls, each ended by c(), and all
 * are drawn with a single fill and stroke setting.
 */
package unnamed;

public final class PermDeviceInformationIcons {
    public static x6e cachedIcon;

    public static final x6e getPermDeviceInformation(i1e.d icons) {
        x6e icon = cachedIcon;
        if (icon != null) {
            return icon;
        }
        x6e.a builder = new x6e.a("Rounded.PermDeviceInformation", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0,
                false, 96, null);
        int fillType = n1w.c();
        gnr fill = new gnr(wt4.b.a(), null);
        int strokeCap = yis.b.a();
        int strokeJoin = zis.b.a();
        mol path = new mol();
        // The first group starts at (13, 7) and returns to that same point before c().
        path.k(13.0F, 7.0F);
        path.h(-2.0F);
        path.t(2.0F);
        path.h(2.0F);
        path.i(13.0F, 7.0F);
        path.c();
        // The second group starts at (12, 11) and mixes e, p and t calls for its rounded outline.
        path.k(12.0F, 11.0F);
        path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        path.t(4.0F);
        path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.p(1.0F, -0.45F, 1.0F, -1.0F);
        path.t(-4.0F);
        path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.c();
        // The third group starts at (17, 1.01), the widest outline in the path.
        path.k(17.0F, 1.01F);
        path.i(7.0F, 1.0F);
        path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.t(18.0F);
        path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.h(10.0F);
        path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.i(19.0F, 3.0F);
        path.e(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
        path.c();
        // The fourth group starts at (17, 19) and ends with t(14).
        path.k(17.0F, 19.0F);
        path.i(7.0F, 19.0F);
        path.i(7.0F, 5.0F);
        path.h(10.0F);
        path.t(14.0F);
        path.c();
        // f() is applied to the builder returned by the add call, and the result becomes both the
        // cached and the returned icon.
        return cachedIcon = x6e.a.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap,
                strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
    }
}
