/*
 * Builds a filled double left-arrow vector icon in a 24 by 24 viewport on first request and keeps
 * it in a static field for later calls. The two subpaths are the same chevron shape, with the
 * second moved 6.59 units to the left.
 */
package unnamed;

public final class KeyboardDoubleArrowLeftIconKt {
    public static ImageVector keyboardDoubleArrowLeftIcon;

    public static final ImageVector getKeyboardDoubleArrowLeftIcon(Icons.Filled filled) {
        ImageVector cached = keyboardDoubleArrowLeftIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.KeyboardDoubleArrowLeft", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        Color.Companion colors = Color.Companion;
        SolidColor solidColor = new SolidColor(colors.a(), null);
        StrokeCap.Companion strokeCaps = StrokeCap.Companion;
        int strokeCap = strokeCaps.a();
        StrokeJoin.Companion strokeJoins = StrokeJoin.Companion;
        int strokeJoin = strokeJoins.a();
        PathBuilder pathBuilder = new PathBuilder();
        // Traced: from (17.59, 18) to (19, 16.59), (14.42, 12), (19, 7.41) and (17.59, 6), then to
        // (11.59, 12) and closed back, giving a chevron whose point is at x = 11.59.
        pathBuilder.moveTo(17.59f, 18.0f);
        pathBuilder.lineToRelative(1.41f, -1.41f);
        pathBuilder.lineToRelative(-4.58f, -4.59f);
        pathBuilder.lineToRelative(4.58f, -4.59f);
        pathBuilder.lineToRelative(-1.41f, -1.41f);
        pathBuilder.lineToRelative(-6.0f, 6.0f);
        pathBuilder.close();
        // The return value of this call is not kept; the second path below goes to the same
        // builder, and only that later result is built and cached.
        ImageVector.Builder.d(builder, pathBuilder.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillType2 = VectorKt.getDefaultFillType();
        SolidColor solidColor2 = new SolidColor(colors.a(), null);
        int strokeCap2 = strokeCaps.a();
        int strokeJoin2 = strokeJoins.a();
        PathBuilder pathBuilder2 = new PathBuilder();
        // The same relative moves start from (11, 18), so the point lands at (5, 12); 17.59 minus
        // 11 gives the 6.59 offset.
        pathBuilder2.moveTo(11.0f, 18.0f);
        pathBuilder2.lineToRelative(1.41f, -1.41f);
        pathBuilder2.lineToRelative(-4.58f, -4.59f);
        pathBuilder2.lineToRelative(4.58f, -4.59f);
        pathBuilder2.lineToRelative(-1.41f, -1.41f);
        pathBuilder2.lineToRelative(-6.0f, 6.0f);
        pathBuilder2.close();
        return keyboardDoubleArrowLeftIcon = ImageVector.Builder.d(builder, pathBuilder2.getNodes(), fillType2, "", solidColor2, 1.0f, null, 1.0f, 1.0f, strokeCap2, strokeJoin2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
    }
}
