/*
 * Builds a 24 by 24 outlined vector image from three closed subpaths filled with wt4.b.a() and
 * caches it in the static field laptopChromebook.
 */
package unnamed;

public final class LaptopChromebookIcon {
    public static x6e laptopChromebook;

    /**
     * Returns the cached value when it is set; otherwise builds the image and stores it. Because
     * the field is public, assigning null makes the next call rebuild it.
     */
    public static final x6e getLaptopChromebook(i1e.c outlinedIcons) {
        x6e imageVector = laptopChromebook;
        if (imageVector != null) {
            return imageVector;
        }
        x6e.a builder = new x6e.a("Outlined.LaptopChromebook", xx8.g(24.0f), xx8.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96,
                null);
        int fillType = n1w.c();
        gnr fill = new gnr(wt4.b.a(), null);
        int strokeCap = yis.b.a();
        int strokeJoin = zis.b.a();
        mol path = new mol();
        // The subpaths start at (22,18), (14,18) and (20,15), and each is closed by c() before the
        // next one starts.
        path.k(22.0f, 18.0f);
        path.i(22.0f, 3.0f);
        path.i(2.0f, 3.0f);
        path.t(15.0f);
        path.i(0.0f, 18.0f);
        path.t(2.0f);
        path.h(24.0f);
        path.t(-2.0f);
        path.h(-2.0f);
        path.c();
        path.k(14.0f, 18.0f);
        path.h(-4.0f);
        path.t(-1.0f);
        path.h(4.0f);
        path.t(1.0f);
        path.c();
        path.k(20.0f, 15.0f);
        path.i(4.0f, 15.0f);
        path.i(4.0f, 5.0f);
        path.h(16.0f);
        path.t(10.0f);
        path.c();
        x6e built = x6e.a
                .d(builder, path.f(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        laptopChromebook = built;
        return built;
    }
}
