/*
 * Builds a 24 by 24 vector rocket icon once and caches it in a static field. A single black filled
 * path holds four closed subpaths, in order: the body, a round window, the left fin and the right
 * fin.
 */
package unnamed;

public final class FilledRocket {
    /**
     * Cached result, filled on the first call to the method below.
     */
    public static ImageVector rocketIcon;

    public static final ImageVector getRocketIcon(IconsKt.Filled filled) {
        if (rocketIcon != null) {
            return rocketIcon;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Rocket", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color2.Defaults.getBlack(), null);
        int strokeCap = StrokeCap.Defaults.getButt();
        int strokeJoin = StrokeJoin.Defaults.getBevel();
        PathBuilder pathBuilder = new PathBuilder();
        // Body starts at the nose (12,2.5) and curves out to (16.5,13), then down to (14.9,20). A
        // straight base runs to 9.1, and the left side mirrors the right side back up to the nose.
        pathBuilder.moveTo(12.0f, 2.5f);
        pathBuilder.curveToRelative(0.0f, 0.0f, 4.5f, 2.04f, 4.5f, 10.5f);
        pathBuilder.curveToRelative(0.0f, 2.49f, -1.04f, 5.57f, -1.6f, 7.0f);
        pathBuilder.horizontalLineTo(9.1f);
        pathBuilder.curveToRelative(-0.56f, -1.43f, -1.6f, -4.51f, -1.6f, -7.0f);
        pathBuilder.curveTo(7.5f, 4.54f, 12.0f, 2.5f, 12.0f, 2.5f);
        pathBuilder.close();
        // Window is a circle of radius 2 centered at (12,11), drawn as four quarter curves through
        // (12,9), (10,11), (12,13) and back to (14,11).
        pathBuilder.moveTo(14.0f, 11.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.reflectiveCurveTo(14.0f, 12.1f, 14.0f, 11.0f);
        pathBuilder.close();
        // Left fin runs from the body edge at (7.69,20.52) out to x 4 and down to the base at y
        // 22.
        pathBuilder.moveTo(7.69f, 20.52f);
        pathBuilder.curveToRelative(-0.48f, -1.23f, -1.52f, -4.17f, -1.67f, -6.87f);
        pathBuilder.lineToRelative(-1.13f, 0.75f);
        pathBuilder.curveTo(4.33f, 14.78f, 4.0f, 15.4f, 4.0f, 16.07f);
        pathBuilder.verticalLineTo(22.0f);
        pathBuilder.lineTo(7.69f, 20.52f);
        pathBuilder.close();
        // Right fin mirrors the left one, starting at (20,22) and rising 5.93 to y 16.07.
        pathBuilder.moveTo(20.0f, 22.0f);
        pathBuilder.verticalLineToRelative(-5.93f);
        pathBuilder.curveToRelative(0.0f, -0.67f, -0.33f, -1.29f, -0.89f, -1.66f);
        pathBuilder.lineToRelative(-1.13f, -0.75f);
        pathBuilder.curveToRelative(-0.15f, 2.69f, -1.2f, 5.64f, -1.67f, 6.87f);
        pathBuilder.lineTo(20.0f, 22.0f);
        pathBuilder.close();
        return rocketIcon = ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
    }
}
