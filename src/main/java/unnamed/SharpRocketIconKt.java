/*
 * Builds a 24 by 24 vector image named "Sharp.Rocket" from four path groups the first time it runs
 * with an empty cache, and stores the result in cachedIcon. Later calls that find cachedIcon set
 * return that same instance without building anything.
 */
package unnamed;

public final class SharpRocketIconKt {

    // Built on first use, then reused.
    public static x6e cachedIcon;

    public static final x6e getSharpRocket(i1e.e style) {
        x6e iconVectorBuild = cachedIcon;
        if (iconVectorBuild != null) {
            return iconVectorBuild;
        }
        // Both size arguments and the viewport are 24, so the coordinates below are given in that
        // 24-unit space.
        x6e.a imageVectorBuilder = new x6e.a("Sharp.Rocket", xx8.g(24.0f), xx8.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = n1w.c();
        // The fill colour comes from wt4.b.a(). Fill type, stroke cap and stroke join are read
        // once and passed along with the finished path.
        gnr fill = new gnr(wt4.b.a(), null);
        int strokeCap = yis.b.a();
        int strokeJoin = zis.b.a();
        // The calls fall into four groups, each opened by k(...) and ended by c(). The groups
        // start at (12, 2.5), (14, 11), (7.69, 20.52) and (20, 22).
        mol pathBuilder = new mol();
        pathBuilder.k(12.0f, 2.5f);
        pathBuilder.e(0.0f, 0.0f, 4.5f, 2.04f, 4.5f, 10.5f);
        pathBuilder.e(0.0f, 2.49f, -1.04f, 5.57f, -1.6f, 7.0f);
        pathBuilder.g(9.1f);
        pathBuilder.e(-0.56f, -1.43f, -1.6f, -4.51f, -1.6f, -7.0f);
        pathBuilder.d(7.5f, 4.54f, 12.0f, 2.5f, 12.0f, 2.5f);
        pathBuilder.c();
        pathBuilder.k(14.0f, 11.0f);
        pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.p(-2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.p(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.o(14.0f, 12.1f, 14.0f, 11.0f);
        pathBuilder.c();
        pathBuilder.k(7.69f, 20.52f);
        pathBuilder.e(-0.48f, -1.23f, -1.52f, -4.17f, -1.67f, -6.87f);
        pathBuilder.i(4.0f, 15.0f);
        pathBuilder.t(7.0f);
        pathBuilder.i(7.69f, 20.52f);
        pathBuilder.c();
        pathBuilder.k(20.0f, 22.0f);
        pathBuilder.t(-7.0f);
        pathBuilder.j(-2.02f, -1.35f);
        pathBuilder.e(-0.15f, 2.69f, -1.2f, 5.64f, -1.67f, 6.87f);
        pathBuilder.i(20.0f, 22.0f);
        pathBuilder.c();
        // The built image is assigned to cachedIcon within the return expression, so the next call
        // sees a non-null value and takes the early return.
        return cachedIcon = x6e.a.d(imageVectorBuilder, pathBuilder.f(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
    }
}
