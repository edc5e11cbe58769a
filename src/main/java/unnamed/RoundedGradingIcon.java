/*
 * Builds the 24 by 24 vector image "Rounded.Grading" once and caches it in a static field. Six mol
 * paths are built in turn, each with its own fill type, brush, cap and join read fresh from the
 * same sources, and each is passed with the same builder to x6e.a.d in a fixed order. Only the
 * last d call's result is finished with f and cached; the earlier calls' return values are
 * dropped. roundedGradingDeprecated is an empty method that only carries an annotation pointing to
 * the AutoMirrored icon.
 */
package unnamed;

public final class RoundedGradingIcon {
    public static x6e cachedRoundedGrading;

    public static final x6e getRoundedGrading(i1e.d rounded) {
        x6e imageVector = cachedRoundedGrading;
        // Later calls return the cached object before any path is built.
        if (imageVector != null) {
            return imageVector;
        }
        x6e.a builder = new x6e.a("Rounded.Grading", xx8.g(24.0f), xx8.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = n1w.c();
        gnr brush = new gnr(wt4.b.a(), null);
        int strokeCap = yis.b.a();
        int strokeJoin = zis.b.a();
        mol path1 = new mol();
        path1.k(5.0f, 7.0f);
        path1.h(14.0f);
        path1.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        path1.t(0.0f);
        path1.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path1.g(5.0f);
        path1.d(4.45f, 9.0f, 4.0f, 8.55f, 4.0f, 8.0f);
        path1.t(0.0f);
        path1.d(4.0f, 7.45f, 4.45f, 7.0f, 5.0f, 7.0f);
        path1.c();
        // The return value is discarded; what persists is whatever the call does with the shared
        // builder, and the six calls run in this fixed order.
        x6e.a.d(builder, path1.f(), fillType, "", brush, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // Settings are fetched again for each path rather than reused, although they come from the
        // same calls each time.
        int fillType2 = n1w.c();
        gnr brush2 = new gnr(wt4.b.a(), null);
        int strokeCap2 = yis.b.a();
        int strokeJoin2 = zis.b.a();
        mol path2 = new mol();
        path2.k(5.0f, 13.0f);
        path2.h(14.0f);
        path2.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path2.t(0.0f);
        path2.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path2.g(5.0f);
        path2.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        path2.t(0.0f);
        path2.d(4.0f, 12.55f, 4.45f, 13.0f, 5.0f, 13.0f);
        path2.c();
        x6e.a.d(builder, path2.f(), fillType2, "", brush2, 1.0f, null, 1.0f, 1.0f, strokeCap2, strokeJoin2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillType3 = n1w.c();
        gnr brush3 = new gnr(wt4.b.a(), null);
        int strokeCap3 = yis.b.a();
        int strokeJoin3 = zis.b.a();
        mol path3 = new mol();
        // Path3 repeats path2's arguments with 5 in place of 14 in h, and with each second value
        // of the k and d argument pairs raised by 4, e.g. 12.55 becomes 16.55.
        path3.k(5.0f, 17.0f);
        path3.h(5.0f);
        path3.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path3.t(0.0f);
        path3.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path3.g(5.0f);
        path3.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        path3.t(0.0f);
        path3.d(4.0f, 16.55f, 4.45f, 17.0f, 5.0f, 17.0f);
        path3.c();
        x6e.a.d(builder, path3.f(), fillType3, "", brush3, 1.0f, null, 1.0f, 1.0f, strokeCap3, strokeJoin3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillType4 = n1w.c();
        gnr brush4 = new gnr(wt4.b.a(), null);
        int strokeCap4 = yis.b.a();
        int strokeJoin4 = zis.b.a();
        mol path4 = new mol();
        // Path4 is path3 again with those same values raised by a further 4, from 17 to 21.
        path4.k(5.0f, 21.0f);
        path4.h(5.0f);
        path4.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path4.t(0.0f);
        path4.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path4.g(5.0f);
        path4.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        path4.t(0.0f);
        path4.d(4.0f, 20.55f, 4.45f, 21.0f, 5.0f, 21.0f);
        path4.c();
        x6e.a.d(builder, path4.f(), fillType4, "", brush4, 1.0f, null, 1.0f, 1.0f, strokeCap4, strokeJoin4, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillType5 = n1w.c();
        gnr brush5 = new gnr(wt4.b.a(), null);
        int strokeCap5 = yis.b.a();
        int strokeJoin5 = zis.b.a();
        mol path5 = new mol();
        // Path5 ends with an i call back at its starting arguments 15.41 and 18.17 before c.
        path5.k(15.41f, 18.17f);
        path5.j(-0.71f, -0.71f);
        path5.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path5.j(0.0f, 0.0f);
        path5.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path5.j(1.42f, 1.42f);
        path5.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path5.j(3.17f, -3.17f);
        path5.e(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path5.j(0.0f, 0.0f);
        path5.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path5.i(15.41f, 18.17f);
        path5.c();
        x6e.a.d(builder, path5.f(), fillType5, "", brush5, 1.0f, null, 1.0f, 1.0f, strokeCap5, strokeJoin5, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillType6 = n1w.c();
        gnr brush6 = new gnr(wt4.b.a(), null);
        int strokeCap6 = yis.b.a();
        int strokeJoin6 = zis.b.a();
        mol path6 = new mol();
        path6.k(4.0f, 4.0f);
        path6.i(4.0f, 4.0f);
        path6.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        path6.h(14.0f);
        path6.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path6.t(0.0f);
        path6.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path6.g(5.0f);
        path6.d(4.45f, 3.0f, 4.0f, 3.45f, 4.0f, 4.0f);
        path6.c();
        // Only this last result is finished with f; that object is the one cached and returned.
        x6e icon = x6e.a.d(builder, path6.f(), fillType6, "", brush6, 1.0f, null, 1.0f, 1.0f, strokeCap6, strokeJoin6, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        cachedRoundedGrading = icon;
        return icon;
    }

    /**
     * The annotation's message and veo replacement point callers to
     * Icons.AutoMirrored.Rounded.Grading; the method body is empty, so calling it has no effect.
     */
    @o28(message = "Use the AutoMirrored version at Icons.AutoMirrored.Rounded.Grading", replaceWith = @veo(expression = "Icons.AutoMirrored.Rounded.Grading", imports = {"androidx.compose.material.icons.automirrored.rounded.Grading"}))
    public static void roundedGradingDeprecated(i1e.d rounded) {
    }
}
