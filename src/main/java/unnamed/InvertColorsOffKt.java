/*
 * Lazily builds a vector image named "Rounded.InvertColorsOff" from three subpaths and stores it
 * in a static field. Later calls return that same x6e object instead of rebuilding it. The builder
 * gets 24 both as size and as viewport, so path coordinates use the icon's own units.
 */
package unnamed;

public final class InvertColorsOffKt {

    // Built once and reused on later calls.
    public static x6e cachedInvertColorsOff;

    public static final x6e getInvertColorsOff(i1e.d icons) {
        x6e _invertColorsOff = cachedInvertColorsOff;
        if (_invertColorsOff != null) {
            return _invertColorsOff;
        }
        // 24 serves both as the xx8 width and height and as the viewport width and height.
        x6e.a builder = new x6e.a("Rounded.InvertColorsOff", xx8.g(24.0f), xx8.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = n1w.c();
        gnr fill = new gnr(wt4.b.a(), null);
        int strokeCap = yis.b.a();
        int strokeJoin = zis.b.a();
        // Three subpaths follow, each ended by path.c(). All of them share the fill from wt4.b.a()
        // and the fill type n1w.c().
        mol path = new mol();
        path.k(20.49f, 20.49f);
        path.i(3.51f, 3.51f);
        path.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.j(0.0f, 0.0f);
        path.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path.j(3.5f, 3.5f);
        path.e(-1.0f, 1.31f, -1.6f, 2.94f, -1.6f, 4.7f);
        path.d(4.0f, 17.48f, 7.58f, 21.0f, 12.0f, 21.0f);
        path.e(1.75f, 0.0f, 3.36f, -0.56f, 4.67f, -1.5f);
        path.j(2.4f, 2.4f);
        path.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.j(0.0f, 0.0f);
        path.d(20.88f, 21.51f, 20.88f, 20.88f, 20.49f, 20.49f);
        path.c();
        path.k(12.0f, 19.0f);
        path.e(-3.31f, 0.0f, -6.0f, -2.63f, -6.0f, -5.87f);
        path.e(0.0f, -1.19f, 0.36f, -2.32f, 1.02f, -3.28f);
        path.i(12.0f, 14.83f);
        path.s(19.0f);
        path.c();
        path.k(8.38f, 5.56f);
        path.j(2.91f, -2.87f);
        path.e(0.39f, -0.38f, 1.01f, -0.38f, 1.4f, 0.0f);
        path.j(4.95f, 4.87f);
        path.j(0.0f, 0.0f);
        path.d(19.1f, 8.99f, 20.0f, 10.96f, 20.0f, 13.13f);
        path.e(0.0f, 1.18f, -0.27f, 2.29f, -0.74f, 3.3f);
        path.i(12.0f, 9.17f);
        path.s(4.81f);
        path.i(9.8f, 6.97f);
        path.i(8.38f, 5.56f);
        path.c();
        x6e icon = x6e.a.d(builder, path.f(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Stored before returning, so every later call takes the early return.
        cachedInvertColorsOff = icon;
        return icon;
    }
}
