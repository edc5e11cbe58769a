/*
 * Builds a 24 by 24 vector image named "Rounded.UpdateDisabled" from five path groups when
 * cachedIcon is null, stores it there, and returns the stored instance on every later call. This
 * cache is this class's own static field, separate from the one in SharpRocketIconKt.
 */
package unnamed;

public final class UpdateDisabledIconKt {

    // Built on first use, then reused.
    public static x6e cachedIcon;

    public static final x6e getUpdateDisabled(i1e.d style) {
        x6e iconVectorBuild = cachedIcon;
        // A non-null cached value returns at once, so the path data below runs only while the
        // field is still null.
        if (iconVectorBuild != null) {
            return iconVectorBuild;
        }
        // Both size arguments and the viewport are 24, so every coordinate below lies in that
        // 24-unit space.
        x6e.a imageVectorBuilder = new x6e.a("Rounded.UpdateDisabled", xx8.g(24.0f), xx8.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = n1w.c();
        // The fill colour comes from wt4.b.a(). Fill type, stroke cap and stroke join are computed
        // once and handed to the builder with the path.
        gnr fill = new gnr(wt4.b.a(), null);
        int strokeCap = yis.b.a();
        int strokeJoin = zis.b.a();
        // Five groups follow, each opened by k(...) and ended by c(). The first starts at (20.49,
        // 20.49), and the others at (10.72, 18.89), (13, 8), (20.72, 14.23) and (7.24, 4.41).
        mol pathBuilder = new mol();
        pathBuilder.k(20.49f, 20.49f);
        pathBuilder.i(3.51f, 3.51f);
        pathBuilder.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.j(0.0f, 0.0f);
        pathBuilder.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.j(2.31f, 2.31f);
        pathBuilder.d(3.57f, 8.56f, 3.05f, 10.09f, 3.0f, 11.74f);
        pathBuilder.d(2.86f, 16.83f, 6.94f, 21.0f, 12.0f, 21.0f);
        pathBuilder.e(1.76f, 0.0f, 3.39f, -0.52f, 4.78f, -1.39f);
        pathBuilder.j(2.29f, 2.29f);
        pathBuilder.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder.j(0.0f, 0.0f);
        pathBuilder.d(20.88f, 21.51f, 20.88f, 20.88f, 20.49f, 20.49f);
        pathBuilder.c();
        pathBuilder.k(10.72f, 18.89f);
        pathBuilder.e(-2.78f, -0.49f, -5.04f, -2.71f, -5.58f, -5.47f);
        pathBuilder.e(-0.34f, -1.72f, -0.03f, -3.36f, 0.72f, -4.73f);
        pathBuilder.j(9.46f, 9.46f);
        pathBuilder.d(13.98f, 18.87f, 12.4f, 19.18f, 10.72f, 18.89f);
        pathBuilder.c();
        pathBuilder.k(13.0f, 8.0f);
        pathBuilder.t(2.17f);
        pathBuilder.j(-2.0f, -2.0f);
        pathBuilder.s(8.0f);
        pathBuilder.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.o(13.0f, 7.45f, 13.0f, 8.0f);
        pathBuilder.c();
        pathBuilder.k(20.72f, 14.23f);
        pathBuilder.e(-0.23f, 0.92f, -0.61f, 1.77f, -1.1f, 2.55f);
        pathBuilder.j(-1.47f, -1.47f);
        pathBuilder.e(0.27f, -0.5f, 0.49f, -1.03f, 0.63f, -1.59f);
        pathBuilder.d(18.89f, 13.3f, 19.29f, 13.0f, 19.73f, 13.0f);
        pathBuilder.h(0.0f);
        pathBuilder.d(20.38f, 13.0f, 20.88f, 13.61f, 20.72f, 14.23f);
        pathBuilder.c();
        pathBuilder.k(7.24f, 4.41f);
        pathBuilder.e(1.46f, -0.93f, 3.18f, -1.45f, 5.0f, -1.41f);
        pathBuilder.e(2.65f, 0.07f, 5.0f, 1.28f, 6.6f, 3.16f);
        pathBuilder.j(1.31f, -1.31f);
        pathBuilder.d(20.46f, 4.54f, 21.0f, 4.76f, 21.0f, 5.21f);
        pathBuilder.s(9.5f);
        pathBuilder.e(0.0f, 0.28f, -0.22f, 0.5f, -0.5f, 0.5f);
        pathBuilder.h(-4.29f);
        pathBuilder.e(-0.45f, 0.0f, -0.67f, -0.54f, -0.35f, -0.85f);
        pathBuilder.j(1.55f, -1.55f);
        pathBuilder.d(16.12f, 6.02f, 14.18f, 5.0f, 12.0f, 5.0f);
        pathBuilder.e(-1.2f, 0.0f, -2.33f, 0.31f, -3.32f, 0.85f);
        pathBuilder.i(7.24f, 4.41f);
        pathBuilder.c();
        // The image is assigned and returned in one expression, so later calls find cachedIcon
        // non-null and skip the build.
        return cachedIcon = x6e.a.d(imageVectorBuilder, pathBuilder.f(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
    }
}
