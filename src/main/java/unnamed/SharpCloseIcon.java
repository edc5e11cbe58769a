/*
 * Builds a 24 by 24 vector image named "Sharp.Close" from one path on the first call, caches it in
 * a static field, and returns the cached value on later calls.
 */
package unnamed;

public final class SharpCloseIcon {
    public static x6e cachedIcon;

    public static final x6e buildIcon(i1e.e sharpStyle) {
        x6e imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        x6e.a builder = new x6e.a("Sharp.Close", xx8.g(24.0f), xx8.g(24.0f), 24.0f, 24.0f, 0, 0, false, 96, null);
        int fillType = n1w.c();
        wt4.a colorCompanion = wt4.b;
        gnr solidBrush = new gnr(colorCompanion.a(), null);
        yis.a strokeCapCompanion = yis.b;
        int strokeCap = strokeCapCompanion.a();
        zis.a strokeJoinCompanion = zis.b;
        int strokeJoin = strokeJoinCompanion.a();
        mol pathBuilder = new mol();
        // A single run made of one k call and twelve i calls. The points are symmetric about x 12
        // and y 12; for example, 17.59 and 6.41 are 12 ± 5.59. The last i comes back to the k
        // start (19, 6.41) before c().
        pathBuilder.k(19.0f, 6.41f);
        pathBuilder.i(17.59f, 5.0f);
        pathBuilder.i(12.0f, 10.59f);
        pathBuilder.i(6.41f, 5.0f);
        pathBuilder.i(5.0f, 6.41f);
        pathBuilder.i(10.59f, 12.0f);
        pathBuilder.i(5.0f, 17.59f);
        pathBuilder.i(6.41f, 19.0f);
        pathBuilder.i(12.0f, 13.41f);
        pathBuilder.i(17.59f, 19.0f);
        pathBuilder.i(19.0f, 17.59f);
        pathBuilder.i(13.41f, 12.0f);
        pathBuilder.i(19.0f, 6.41f);
        pathBuilder.c();
        x6e icon = x6e.a.d(builder, pathBuilder.f(), fillType, "", solidBrush, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        cachedIcon = icon;
        return icon;
    }
}
