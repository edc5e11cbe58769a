/*
 * Builds a fixed vector icon once from a single path with two closed subpaths and keeps it in
 * cachedIcon. Later calls return that instance.
 */
package unnamed;

/**
 * The Rounded.Male vector icon, built on first use and cached.
 */
public final class MaleIcon {
    public static x6e cachedIcon;

    public static final x6e getMale(i1e.d rounded) {
        // The field is read once into a local; a non-null value skips building.
        x6e icon = MaleIcon.cachedIcon;
        if (icon != null) {
            return icon;
        }
        x6e.a builder = new x6e.a("Rounded.Male", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
        int fillType = n1w.c();
        gnr fill = new gnr(wt4.b.a(), null);
        int strokeCap = yis.b.a();
        int strokeJoin = zis.b.a();
        mol path = new mol();
        path.k(19.0F, 4.0F);
        path.h(-4.0F);
        path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.h(1.58F);
        path.j(-3.97F, 3.97F);
        path.d(11.73F, 9.36F, 10.66F, 9.0F, 9.5F, 9.0F);
        path.d(6.46F, 9.0F, 4.0F, 11.46F, 4.0F, 14.5F);
        path.d(4.0F, 17.54F, 6.46F, 20.0F, 9.5F, 20.0F);
        path.p(5.5F, -2.46F, 5.5F, -5.5F);
        path.e(0.0F, -1.16F, -0.36F, -2.23F, -0.97F, -3.12F);
        path.i(18.0F, 7.42F);
        path.s(9.0F);
        path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.p(1.0F, -0.45F, 1.0F, -1.0F);
        path.s(5.0F);
        path.d(20.0F, 4.45F, 19.55F, 4.0F, 19.0F, 4.0F);
        path.c();
        // The last two numbers of each d call here, (9.5,18), (6,14.5) and (9.5,11), lie 3.5 from
        // (9.5,14.5). The first subpath's (9.5,9), (4,14.5) and (9.5,20) lie 5.5 from that point.
        path.k(9.5F, 18.0F);
        path.d(7.57F, 18.0F, 6.0F, 16.43F, 6.0F, 14.5F);
        path.d(6.0F, 12.57F, 7.57F, 11.0F, 9.5F, 11.0F);
        path.p(3.5F, 1.57F, 3.5F, 3.5F);
        path.d(13.0F, 16.43F, 11.43F, 18.0F, 9.5F, 18.0F);
        path.c();
        // Only one path is added, so the builder is finished right after it.
        return MaleIcon.cachedIcon = x6e.a
                .d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
    }
}
