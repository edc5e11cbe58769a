/*
 * Builds the "TwoTone.LocalPostOffice" vector image from two mol paths passed to one builder and
 * caches it in cachedLocalPostOffice. Calls after the first return the cached object, and a null
 * cache means the next call builds it again.
 */
package unnamed;

public final class LocalPostOfficeIcons {

    public static x6e cachedLocalPostOffice = null;

    public static final x6e buildLocalPostOffice(i1e.f twoTone) {
        x6e localPostOffice = LocalPostOfficeIcons.cachedLocalPostOffice;
        if (localPostOffice != null) {
            return localPostOffice;
        }
        x6e.a builder = new x6e.a("TwoTone.LocalPostOffice", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false,
                96, null);
        // colors, caps and joins are kept in locals so the second layer reuses the same sources
        // for its fill color, cap and join.
        int fillType = n1w.c();
        wt4.a colors;
        gnr fill = new gnr((colors = wt4.b).a(), null);
        yis.a caps = yis.b;
        int strokeCap = caps.a();
        zis.a joins = zis.b;
        int strokeJoin = joins.a();
        // Translucent inner layer
        mol pathBuilder = new mol();
        pathBuilder.k(12.0F, 11.0F);
        pathBuilder.j(8.0F, -5.0F);
        pathBuilder.g(4.0F);
        pathBuilder.c();
        pathBuilder.k(4.0F, 8.0F);
        pathBuilder.t(10.0F);
        pathBuilder.h(16.0F);
        pathBuilder.s(8.0F);
        pathBuilder.j(-8.0F, 5.0F);
        pathBuilder.c();
        // This call's return value is not used; both calls get the same builder. This call passes
        // 0.3F in two slots where the second call passes 1.0F.
        x6e.a.d(builder, pathBuilder.f(), fillType, "", fill, 0.3F, null, 0.3F, 1.0F, strokeCap, strokeJoin, 1.0F,
                0.0F, 0.0F, 0.0F, 14336, null);
        int outlineFillType = n1w.c();
        gnr outlineFill = new gnr(colors.a(), null);
        int outlineStrokeCap = caps.a();
        int outlineStrokeJoin = joins.a();
        // Opaque outline layer
        mol pathBuilder3 = new mol();
        pathBuilder3.k(20.0F, 4.0F);
        pathBuilder3.i(4.0F, 4.0F);
        pathBuilder3.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder3.t(12.0F);
        pathBuilder3.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder3.h(16.0F);
        pathBuilder3.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder3.i(22.0F, 6.0F);
        pathBuilder3.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder3.c();
        pathBuilder3.k(20.0F, 18.0F);
        pathBuilder3.i(4.0F, 18.0F);
        pathBuilder3.i(4.0F, 8.0F);
        pathBuilder3.j(8.0F, 5.0F);
        pathBuilder3.j(8.0F, -5.0F);
        pathBuilder3.t(10.0F);
        pathBuilder3.c();
        pathBuilder3.k(12.0F, 11.0F);
        pathBuilder3.i(4.0F, 6.0F);
        pathBuilder3.h(16.0F);
        pathBuilder3.j(-8.0F, 5.0F);
        pathBuilder3.c();
        // Only the second call's result is finished with f() and cached; if building throws, the
        // cache stays null.
        return LocalPostOfficeIcons.cachedLocalPostOffice = x6e.a.d(builder, pathBuilder3.f(), outlineFillType, "",
                outlineFill, 1.0F, null, 1.0F, 1.0F, outlineStrokeCap, outlineStrokeJoin, 1.0F, 0.0F, 0.0F, 0.0F,
                14336, null).f();
    }
}
