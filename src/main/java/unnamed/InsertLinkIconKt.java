/*
 * Builds a vector icon named Rounded.InsertLink on first request and keeps it in a static field,
 * returning that instance on later calls. The shape is three closed subpaths in a 24 by 24
 * viewport that share one fill.
 */
package unnamed;

public final class InsertLinkIconKt {
    public static ImageVector insertLinkIcon;

    public static final ImageVector getInsertLinkIcon(Icons.Rounded rounded) {
        ImageVector cached = insertLinkIcon;
        if (cached != null) {
            return cached;
        }
        // The width and height arguments are 24 and the viewport is 24 by 24, so path coordinates
        // map one to one onto the default size.
        ImageVector.Builder builder = new ImageVector.Builder("Rounded.InsertLink", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        PathBuilder pathBuilder = new PathBuilder();
        // First subpath: a curve reaches (7.12, 8.9), the relative line adds 2.93 to reach (10.05,
        // 8.9), and the next curve ends 0.95 right and up at (11.0, 7.95), then it comes back
        // along y = 7 and round to (7.0, 17.0).
        pathBuilder.moveTo(3.96f, 11.38f);
        pathBuilder.curveTo(4.24f, 9.91f, 5.62f, 8.9f, 7.12f, 8.9f);
        pathBuilder.horizontalLineToRelative(2.93f);
        pathBuilder.curveToRelative(0.52f, 0.0f, 0.95f, -0.43f, 0.95f, -0.95f);
        pathBuilder.reflectiveCurveTo(10.57f, 7.0f, 10.05f, 7.0f);
        pathBuilder.lineTo(7.22f, 7.0f);
        pathBuilder.curveToRelative(-2.61f, 0.0f, -4.94f, 1.91f, -5.19f, 4.51f);
        pathBuilder.curveTo(1.74f, 14.49f, 4.08f, 17.0f, 7.0f, 17.0f);
        pathBuilder.horizontalLineToRelative(3.05f);
        pathBuilder.curveToRelative(0.52f, 0.0f, 0.95f, -0.43f, 0.95f, -0.95f);
        pathBuilder.reflectiveCurveToRelative(-0.43f, -0.95f, -0.95f, -0.95f);
        pathBuilder.lineTo(7.0f, 15.1f);
        pathBuilder.curveToRelative(-1.91f, 0.0f, -3.42f, -1.74f, -3.04f, -3.72f);
        pathBuilder.close();
        // Second subpath is a bar with rounded ends: from (9, 13) to (15, 13), a curve to (16,
        // 12), a mirrored curve to (15, 11), a line back to (9, 11), then round through (8, 12) to
        // the start.
        pathBuilder.moveTo(9.0f, 13.0f);
        pathBuilder.horizontalLineToRelative(6.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.lineTo(9.0f, 11.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.close();
        // Third subpath mirrors the first about x = 12: its 16.78 and 17.0 match 7.22 and 7.0
        // there, since 24 - 16.78 = 7.22.
        pathBuilder.moveTo(16.78f, 7.0f);
        pathBuilder.horizontalLineToRelative(-2.83f);
        pathBuilder.curveToRelative(-0.52f, 0.0f, -0.95f, 0.43f, -0.95f, 0.95f);
        pathBuilder.reflectiveCurveToRelative(0.43f, 0.95f, 0.95f, 0.95f);
        pathBuilder.horizontalLineToRelative(2.93f);
        pathBuilder.curveToRelative(1.5f, 0.0f, 2.88f, 1.01f, 3.16f, 2.48f);
        pathBuilder.curveToRelative(0.38f, 1.98f, -1.13f, 3.72f, -3.04f, 3.72f);
        pathBuilder.horizontalLineToRelative(-3.05f);
        pathBuilder.curveToRelative(-0.52f, 0.0f, -0.95f, 0.43f, -0.95f, 0.95f);
        pathBuilder.reflectiveCurveToRelative(0.43f, 0.95f, 0.95f, 0.95f);
        pathBuilder.lineTo(17.0f, 17.0f);
        pathBuilder.curveToRelative(2.92f, 0.0f, 5.26f, -2.51f, 4.98f, -5.49f);
        pathBuilder.curveToRelative(-0.25f, -2.6f, -2.59f, -4.51f, -5.2f, -4.51f);
        pathBuilder.close();
        // The three subpaths go to the builder with the fill settings read above, and the built
        // icon is stored in the field as it is returned.
        return insertLinkIcon = ImageVector.Builder.d(builder, pathBuilder.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
    }
}
