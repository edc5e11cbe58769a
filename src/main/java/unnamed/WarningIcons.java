/*
 * Builds the "TwoTone.Warning" vector icon on first use and caches it in the public static
 * WarningIcon field. Two mol paths go to the same builder through two x6e.a.d calls, the first
 * passed 0.3 for both alpha arguments and the second 1.0. Both fills come from wt4.b.a(), and both
 * strokes take their cap and join from yis.b and zis.b.
 */
package unnamed;

public final class WarningIcons {

    /** Cached vector graphic for warning; two-tone style. */
    public static x6e WarningIcon;

    public static final x6e getWarningIcon(i1e.f iconset) {
        x6e cached = WarningIcons.WarningIcon;
        if (cached != null) {
            return cached;
        }

        x6e.a builder = new x6e.a("TwoTone.Warning", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);

        // First layer, drawn with alpha 0.3
        int fillType1 = n1w.c();
        // The holders wt4.b, yis.b and zis.b are kept in locals so the second layer reuses them
        // for its fill, cap and join.
        wt4.a colors = wt4.b;
        gnr fill1 = new gnr(colors.a(), null);
        yis.a strokeCaps = yis.b;
        int strokeCap1 = strokeCaps.a();
        zis.a strokeJoins = zis.b;
        int strokeJoin1 = strokeJoins.a();

        mol path1 = new mol();
        path1.k(4.47F, 19.0F);
        path1.h(15.06F);
        path1.i(12.0F, 5.99F);
        path1.i(4.47F, 19.0F);
        path1.c();
        path1.k(13.0F, 18.0F);
        path1.h(-2.0F);
        path1.t(-2.0F);
        path1.h(2.0F);
        path1.t(2.0F);
        path1.c();
        path1.k(13.0F, 14.0F);
        path1.h(-2.0F);
        path1.t(-4.0F);
        path1.h(2.0F);
        path1.t(4.0F);
        path1.c();

        // The return value is not kept; the same builder is passed again below, and only the
        // second result is finished with f() and cached.
        x6e.a.d(builder, path1.f(), fillType1, "", fill1,
                0.3F, null, 0.3F,
                1.0F, strokeCap1, strokeJoin1,
                1.0F, 0.0F, 0.0F, 0.0F, 14336, null);

        // Second layer, fully opaque
        int fillType2 = n1w.c();
        gnr fill2 = new gnr(colors.a(), null);
        int strokeCap2 = strokeCaps.a();
        int strokeJoin2 = strokeJoins.a();

        mol path2 = new mol();
        path2.k(1.0F, 21.0F);
        path2.h(22.0F);
        path2.i(12.0F, 2.0F);
        path2.i(1.0F, 21.0F);
        path2.c();
        path2.k(4.47F, 19.0F);
        path2.i(12.0F, 5.99F);
        path2.i(19.53F, 19.0F);
        path2.i(4.47F, 19.0F);
        path2.c();
        path2.k(11.0F, 16.0F);
        path2.h(2.0F);
        path2.t(2.0F);
        path2.h(-2.0F);
        path2.c();
        path2.k(11.0F, 10.0F);
        path2.h(2.0F);
        path2.t(4.0F);
        path2.h(-2.0F);
        path2.c();

        WarningIcon = x6e.a.d(builder, path2.f(), fillType2, "", fill2,
                1.0F, null, 1.0F,
                1.0F, strokeCap2, strokeJoin2,
                1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
        return WarningIcon;
    }
}
