/*
 * Builds the vector named Filled.Battery2Bar once and keeps it in a static field. The single
 * method returns the cached value if one is set. Otherwise it feeds one PathBuilder into an
 * ImageVector.Builder with a solid fill and stores the finished vector before returning it.
 */
package unnamed;

public final class Battery2BarIcon {
    // Built on first use, then reused
    public static ImageVector cachedIcon;

    public static final ImageVector getBattery2Bar(IconSet.FilledIcons $this$Battery2Bar) {
        ImageVector imageVector = cachedIcon;
        // A non-null cache is returned as is, so the building below runs only while cachedIcon is
        // null; because the field is public, setting it back to null forces a rebuild.
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Battery2Bar", Dp2.g(24.0f), Dp2.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int iC = ColorKey.c();
        SolidColor fill = new SolidColor(Color.Companion.a(), null);
        int strokeCap = CapUtil.Companion.a();
        int strokeJoin = JoinUtil.Companion.a();
        PathBuilder pathB = new PathBuilder();
        pathB.k(17.0f, 5.0f);
        pathB.t(16.0f);
        pathB.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathB.g(8.0f);
        pathB.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathB.s(5.0f);
        pathB.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathB.h(2.0f);
        pathB.s(2.0f);
        pathB.h(4.0f);
        pathB.t(2.0f);
        pathB.h(2.0f);
        pathB.d(16.55f, 4.0f, 17.0f, 4.45f, 17.0f, 5.0f);
        pathB.c();
        pathB.k(15.0f, 6.0f);
        pathB.g(9.0f);
        pathB.t(10.0f);
        pathB.h(6.0f);
        pathB.s(6.0f);
        pathB.c();
        // The result of f() is written to the cache before it is returned, so the next call skips
        // all path building.
        ImageVector imageVectorF = ImageVector.Builder.d(builder, pathB.f(), iC, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        cachedIcon = imageVectorF;
        return imageVectorF;
    }
}
