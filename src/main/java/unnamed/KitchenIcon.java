/*
 * Builds a vector icon named "Rounded.Kitchen" the first time it is requested and stores it in a
 * static field, so every later call returns that stored object. The icon has a single path whose
 * subpaths are drawn with one paint id from ColorKey.c(), one Brush over ColorFilter.b.a(), and
 * one cap and join pair. f() on the builder result gives the finished ImageVector.
 */
package unnamed;

public final class KitchenIcon {
    /**
     * Null until getRoundedKitchen first builds the icon. After that, the method returns this
     * object instead of rebuilding it.
     */
    public static ImageVector roundedKitchen;

    public static final ImageVector getRoundedKitchen(IconSet.RoundedIcons icons) {
        ImageVector imageVector = roundedKitchen;
        if (imageVector != null) {
            return imageVector;
        }
        // Width and height are Dp2.g(24.0f), and the two size values after them are both 24.0f.
        ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder("Rounded.Kitchen", Dp2.g(24.0f), Dp2.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int paintIdMask = ColorKey.c();
        Brush brush = new Brush(ColorFilter.b.a(), null);
        int strokeLineCap = CapUtil.b.a();
        int strokeLineJoin = JoinUtil.b.a();
        // This one path holds five subpaths. Each begins with a k call and ends with c(), so every
        // subpath is finished before the next starts.
        PathBuilder path = new PathBuilder();
        path.k(18.0f, 2.01f);
        path.i(6.0f, 2.0f);
        path.e(-1.1f, 0.0f, -2.0f, 0.89f, -2.0f, 2.0f);
        path.t(16.0f);
        path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.h(12.0f);
        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.i(20.0f, 4.0f);
        path.e(0.0f, -1.11f, -0.9f, -1.99f, -2.0f, -1.99f);
        path.c();
        path.k(17.0f, 20.0f);
        path.i(7.0f, 20.0f);
        path.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        path.t(-7.02f);
        path.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        path.h(10.0f);
        path.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        path.i(18.0f, 19.0f);
        path.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.c();
        path.k(17.0f, 9.0f);
        path.i(7.0f, 9.0f);
        path.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        path.i(6.0f, 5.0f);
        path.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        path.h(10.0f);
        path.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        path.t(3.0f);
        path.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.c();
        path.k(9.0f, 5.0f);
        path.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        path.t(1.0f);
        path.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.p(-1.0f, -0.45f, -1.0f, -1.0f);
        path.i(8.0f, 6.0f);
        path.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        path.c();
        path.k(9.0f, 12.0f);
        path.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        path.t(3.0f);
        path.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.p(-1.0f, -0.45f, -1.0f, -1.0f);
        path.t(-3.0f);
        path.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        path.c();
        // The single d call adds the whole path at once. f() then produces the ImageVector that is
        // cached in roundedKitchen and returned.
        ImageVector imageVector2 = ImageVector.ImageVectorBuilder.d(builder, path.f(), paintIdMask, "", brush, 1.0f, null, 1.0f, 1.0f, strokeLineCap, strokeLineJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        roundedKitchen = imageVector2;
        return imageVector2;
    }
}
