/*
 * Builds a vector icon named "Filled.HomeWork" on the first call and keeps it in a static field,
 * so later calls return that object without rebuilding. Two paths are added in turn to one
 * ImageVectorBuilder. Each path gets its own paint id from ColorKey.c(), a Brush over
 * ColorFilter.b.a(), and cap and join values. The first path has one subpath ended by c(), and the
 * second has two.
 */
package unnamed;

public final class HomeWorkIcon {
    /**
     * Null until getHomeWork first builds the icon. Once it is set, getHomeWork returns it
     * directly.
     */
    public static ImageVector homeWork;

    public static final ImageVector getHomeWork(IconSet.FilledIcons icons) {
        ImageVector imageVector = homeWork;
        if (imageVector != null) {
            return imageVector;
        }
        // Width and height are Dp2.g(24.0f), and the two size values that follow are 24.0f, so
        // both sides measure 24 in both forms.
        ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder("Filled.HomeWork", Dp2.g(24.0f), Dp2.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int paintIdMask = ColorKey.c();
        Brush brush = new Brush(ColorFilter.b.a(), null);
        int strokeLineCap = CapUtil.b.a();
        int strokeLineJoin = JoinUtil.b.a();
        PathBuilder path = new PathBuilder();
        path.k(1.0f, 11.0f);
        path.j(0.0f, 10.0f);
        path.j(5.0f, 0.0f);
        path.j(0.0f, -6.0f);
        path.j(4.0f, 0.0f);
        path.j(0.0f, 6.0f);
        path.j(5.0f, 0.0f);
        path.j(0.0f, -10.0f);
        path.j(-7.0f, -5.0f);
        path.c();
        ImageVector.ImageVectorBuilder.d(builder, path.f(), paintIdMask, "", brush, 1.0f, null, 1.0f, 1.0f, strokeLineCap, strokeLineJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int paintIdMask2 = ColorKey.c();
        Brush brush2 = new Brush(ColorFilter.b.a(), null);
        int strokeLineCap2 = CapUtil.b.a();
        int strokeLineJoin2 = JoinUtil.b.a();
        PathBuilder path2 = new PathBuilder();
        path2.k(10.0f, 3.0f);
        path2.t(1.97f);
        path2.j(7.0f, 5.0f);
        path2.s(11.0f);
        path2.h(2.0f);
        path2.t(2.0f);
        path2.h(-2.0f);
        path2.t(2.0f);
        path2.h(2.0f);
        path2.t(2.0f);
        path2.h(-2.0f);
        path2.t(4.0f);
        path2.h(6.0f);
        path2.s(3.0f);
        path2.g(10.0f);
        path2.c();
        path2.k(19.0f, 9.0f);
        path2.h(-2.0f);
        path2.s(7.0f);
        path2.h(2.0f);
        path2.s(9.0f);
        path2.c();
        // f() on the result of the second d call yields the ImageVector that is cached and
        // returned. The result of the first d call is not kept.
        ImageVector imageVector2 = ImageVector.ImageVectorBuilder.d(builder, path2.f(), paintIdMask2, "", brush2, 1.0f, null, 1.0f, 1.0f, strokeLineCap2, strokeLineJoin2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        homeWork = imageVector2;
        return imageVector2;
    }
}
