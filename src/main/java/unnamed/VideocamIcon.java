/*
 * Builds the vector named TwoTone.Videocam once and keeps it in a static field. If the cache is
 * set, it is returned directly. Otherwise two paths are added to one ImageVector.Builder: the
 * first with 0.3 in the places where the second has 1.0. The value from f() is then stored and
 * returned.
 */
package unnamed;

public final class VideocamIcon {
    // Built on first use, then reused
    public static ImageVector cachedIcon;

    public static final ImageVector getVideocam(IconSet.TwoToneStyle $this$Videocam) {
        ImageVector imageVector = cachedIcon;
        // A non-null cache short-circuits everything below; setting the public field to null makes
        // the next call rebuild.
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("TwoTone.Videocam", Dp2.g(24.0f), Dp2.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int iC = ColorKey.c();
        Color.Companion colors = Color.Companion;
        SolidColor fill = new SolidColor(colors.a(), null);
        CapUtil.Companion caps = CapUtil.Companion;
        int strokeCap = caps.a();
        JoinUtil.Companion joins = JoinUtil.Companion;
        int strokeJoin = joins.a();
        PathBuilder pathB = new PathBuilder();
        pathB.k(5.0f, 8.0f);
        pathB.h(10.0f);
        pathB.t(8.0f);
        pathB.g(5.0f);
        pathB.c();
        // The return value of this first d call is discarded; only the second d call's return is
        // finished with f().
        ImageVector.Builder.d(builder, pathB.f(), iC, "", fill, 0.3f, null, 0.3f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // The second path takes fresh color, cap and join values from the same companions used for
        // the first.
        int iC2 = ColorKey.c();
        SolidColor fill2 = new SolidColor(colors.a(), null);
        int strokeCap2 = caps.a();
        int strokeJoin2 = joins.a();
        PathBuilder pathB2 = new PathBuilder();
        pathB2.k(17.0f, 7.0f);
        pathB2.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathB2.i(4.0f, 6.0f);
        pathB2.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathB2.t(10.0f);
        pathB2.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathB2.h(12.0f);
        pathB2.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathB2.t(-3.5f);
        pathB2.j(4.0f, 4.0f);
        pathB2.t(-11.0f);
        pathB2.j(-4.0f, 4.0f);
        pathB2.i(17.0f, 7.0f);
        pathB2.c();
        // After c(), the calls go on in the same PathBuilder from k(15, 16), so both shapes are in
        // the one path passed to the second d call.
        pathB2.k(15.0f, 16.0f);
        pathB2.i(5.0f, 16.0f);
        pathB2.i(5.0f, 8.0f);
        pathB2.h(10.0f);
        pathB2.t(8.0f);
        pathB2.c();
        ImageVector imageVectorF = ImageVector.Builder.d(builder, pathB2.f(), iC2, "", fill2, 1.0f, null, 1.0f, 1.0f, strokeCap2, strokeJoin2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Stored before returning so later calls reuse this instance.
        cachedIcon = imageVectorF;
        return imageVectorF;
    }
}
