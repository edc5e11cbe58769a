/*
 * Builds a fixed vector icon on the first call and returns the instance kept in the public static
 * cachedIcon on every later call. getHolidayVillage fills one builder with two paths. Each path
 * takes a fill from wt4.b and stroke cap and join from yis.b and zis.b. The first path is passed
 * 0.3F in the two slots where the second gets 1.0F.
 */
package unnamed;

/**
 * The TwoTone.HolidayVillage vector icon, built on first use and cached.
 */
public final class HolidayVillageIcon {
    /**
     * Any non-null value here is returned without rebuilding.
     */
    public static x6e cachedIcon;

    public static final x6e getHolidayVillage(i1e.f twoTone) {
        x6e icon = HolidayVillageIcon.cachedIcon;
        if (icon != null) {
            return icon;
        }
        x6e.a builder = new x6e.a("TwoTone.HolidayVillage", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
        int fillType = n1w.c();
        wt4.a colors;
        gnr fill = new gnr((colors = wt4.b).a(), null);
        yis.a strokeCaps = yis.b;
        int strokeCap = strokeCaps.a();
        zis.a strokeJoins = zis.b;
        int strokeJoin = strokeJoins.a();
        mol path = new mol();
        path.k(8.0F, 6.83F);
        path.j(-4.0F, 4.0F);
        path.s(18.0F);
        path.h(3.0F);
        path.t(-3.0F);
        path.h(2.0F);
        path.t(3.0F);
        path.h(3.0F);
        path.t(-7.17F);
        path.i(8.0F, 6.83F);
        path.c();
        // This closed subpath from (9,13) appears with the same calls in both paths, so that area
        // is added at 0.3F and again at 1.0F.
        path.k(9.0F, 13.0F);
        path.g(7.0F);
        path.t(-2.0F);
        path.h(2.0F);
        path.s(13.0F);
        path.c();
        x6e.a.d(builder, path.f(), fillType, "", fill, 0.3F, null, 0.3F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        int fillType2 = n1w.c();
        gnr fill2 = new gnr(colors.a(), null);
        int strokeCap2 = strokeCaps.a();
        int strokeJoin2 = strokeJoins.a();
        mol path2 = new mol();
        path2.k(8.0F, 4.0F);
        path2.j(-6.0F, 6.0F);
        path2.t(10.0F);
        path2.h(12.0F);
        path2.s(10.0F);
        path2.i(8.0F, 4.0F);
        path2.c();
        path2.k(12.0F, 18.0F);
        path2.g(9.0F);
        path2.t(-3.0F);
        path2.g(7.0F);
        path2.t(3.0F);
        path2.g(4.0F);
        path2.t(-7.17F);
        path2.j(4.0F, -4.0F);
        path2.j(4.0F, 4.0F);
        path2.s(18.0F);
        path2.c();
        path2.k(9.0F, 13.0F);
        path2.g(7.0F);
        path2.t(-2.0F);
        path2.h(2.0F);
        path2.s(13.0F);
        path2.c();
        // The last two subpaths follow one pattern, starting at x 18 and 22 and both passing -2.83
        // to h. Only their other numbers differ.
        path2.k(18.0F, 20.0F);
        path2.s(8.35F);
        path2.i(13.65F, 4.0F);
        path2.h(-2.83F);
        path2.i(16.0F, 9.18F);
        path2.s(20.0F);
        path2.g(18.0F);
        path2.c();
        path2.k(22.0F, 20.0F);
        path2.s(6.69F);
        path2.i(19.31F, 4.0F);
        path2.h(-2.83F);
        path2.i(20.0F, 7.52F);
        path2.s(20.0F);
        path2.g(22.0F);
        path2.c();
        // The second path's add call is finished with f(), and the result is cached and returned
        // in one expression.
        return HolidayVillageIcon.cachedIcon = x6e.a
                .d(builder, path2.f(), fillType2, "", fill2, 1.0F, null, 1.0F, 1.0F, strokeCap2, strokeJoin2, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
    }
}
