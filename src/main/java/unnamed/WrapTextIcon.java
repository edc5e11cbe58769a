/*
 * Lazily builds the "AutoMirrored.Filled.WrapText" image from one filled path and caches it in a
 * static field, so only the first call of getWrapTextIcon does the build.
 */
package unnamed;

public final class WrapTextIcon {
    /**
     * Cached image; while it is non-null it is returned without rebuilding.
     */
    public static x6e wrapTextIcon;

    public static final x6e getWrapTextIcon(i1e.a.a_2 filled) {
        x6e cached = WrapTextIcon.wrapTextIcon;
        if (cached != null) {
            return cached;
        }
        // Same arguments as the AddHomeWork builder except the name and the boolean, which is true
        // here.
        x6e.a builder = new x6e.a("AutoMirrored.Filled.WrapText", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, true, 96,
                null);
        int fillType = n1w.c();
        gnr fill = new gnr(wt4.b.a(), null);
        int strokeCap = yis.b.a();
        int strokeJoin = zis.b.a();
        // One mol carries all three outlines; each ends with c() before k() is called for the next
        // one.
        mol path = new mol();
        path.k(4.0F, 19.0F);
        path.h(6.0F);
        path.t(-2.0F);
        path.i(4.0F, 17.0F);
        path.t(2.0F);
        path.c();
        path.k(20.0F, 5.0F);
        path.i(4.0F, 5.0F);
        path.t(2.0F);
        path.h(16.0F);
        path.i(20.0F, 5.0F);
        path.c();
        path.k(17.0F, 11.0F);
        path.i(4.0F, 11.0F);
        path.t(2.0F);
        path.h(13.25F);
        path.e(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
        path.p(-0.9F, 2.0F, -2.0F, 2.0F);
        path.i(15.0F, 17.0F);
        path.t(-2.0F);
        path.j(-3.0F, 3.0F);
        path.j(3.0F, 3.0F);
        path.t(-2.0F);
        path.h(2.0F);
        path.e(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
        path.p(-1.79F, -4.0F, -4.0F, -4.0F);
        path.c();
        return WrapTextIcon.wrapTextIcon = x6e.a
                .d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F,
                        14336, null).f();
    }
}
