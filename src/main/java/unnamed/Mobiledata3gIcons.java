/*
 * Builds the "Filled._3gMobiledata" vector icon on first use and keeps it in the public static
 * _3gMobiledataIcon field, which later calls return for as long as it is set. A builder with a 24
 * by 24 viewport receives a single mol path made of two groups of calls, each ended by c(). The
 * fill is built from wt4.b.a() and both alpha arguments are 1.0. The value from x6e.a.d is
 * finished with f() before it is stored.
 */
package unnamed;

public final class Mobiledata3gIcons {

    /** Cached vector graphic for mobiledata-3g; filled style. */
    public static x6e _3gMobiledataIcon;

    /**
     * Only a call that finds the field empty builds the path; any other call is just a field read.
     */
    public static final x6e getMobiledata3gIcon(i1e.b iconset) {
        x6e cached = Mobiledata3gIcons._3gMobiledataIcon;
        if (cached != null) {
            return cached;
        }

        x6e.a builder = new x6e.a("Filled._3gMobiledata", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);

        int fillType = n1w.c();
        gnr fill = new gnr(wt4.b.a(), null);
        int strokeCap = yis.b.a();
        int strokeJoin = zis.b.a();

        mol path = new mol();
        path.k(3.0F, 7.0F);
        path.t(2.0F);
        path.h(5.0F);
        path.t(2.0F);
        path.g(4.0F);
        path.t(2.0F);
        path.h(4.0F);
        path.t(2.0F);
        path.g(3.0F);
        path.t(2.0F);
        path.h(5.0F);
        path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.t(-1.5F);
        path.e(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
        path.e(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
        path.s(9.0F);
        path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.g(3.0F);
        path.c();
        path.k(21.0F, 11.0F);
        path.t(4.0F);
        path.e(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
        path.h(-5.0F);
        path.e(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        path.s(9.0F);
        path.e(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
        path.h(5.0F);
        path.e(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
        path.h(-7.0F);
        path.t(6.0F);
        path.h(5.0F);
        path.t(-2.0F);
        path.h(-2.5F);
        path.t(-2.0F);
        path.g(21.0F);
        path.c();

        _3gMobiledataIcon = x6e.a.d(builder, path.f(), fillType, "", fill,
                1.0F, null, 1.0F,
                1.0F, strokeCap, strokeJoin,
                1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
        return _3gMobiledataIcon;
    }
}
