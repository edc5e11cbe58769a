/*
 * Builds a 24 by 24 icon from one path holding two closed subpaths and caches it in the static
 * brightnessLow field on the first call. The outline and the inner circle share one fill type,
 * brush and set of stroke settings, because both go into a single addPath call.
 */
package unnamed;

public final class BrightnessLowIconKt {
    public static ImageVector brightnessLow;

    public static final ImageVector getBrightnessLow(IconSet.SharpStyle sharpStyle) {
        ImageVector imageVector = brightnessLow;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder("Sharp.BrightnessLow", Dp2.toDp(24.0f), Dp2.toDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = ColorKey.getDefaultFillType();
        Brush brush = new Brush(ColorFilter.defaults.getDefault(), null);
        int strokeCap = CapUtil.defaults.getDefault();
        int strokeJoin = JoinUtil.defaults.getDefault();
        PathBuilder pathBuilder = new PathBuilder();
        // Outline of the square x,y 4 to 20 with a triangular point on each side, for example from
        // (20,15.31) out to (23.31,12) and back to (20,8.69) on the right.
        pathBuilder.moveTo(20.0f, 15.31f);
        pathBuilder.lineTo(23.31f, 12.0f);
        pathBuilder.lineTo(20.0f, 8.69f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.horizontalLineToRelative(-4.69f);
        pathBuilder.lineTo(12.0f, 0.69f);
        pathBuilder.lineTo(8.69f, 4.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.verticalLineToRelative(4.69f);
        pathBuilder.lineTo(0.69f, 12.0f);
        pathBuilder.lineTo(4.0f, 15.31f);
        pathBuilder.verticalLineTo(20.0f);
        pathBuilder.horizontalLineToRelative(4.69f);
        pathBuilder.lineTo(12.0f, 23.31f);
        pathBuilder.lineTo(15.31f, 20.0f);
        pathBuilder.horizontalLineTo(20.0f);
        pathBuilder.verticalLineToRelative(-4.69f);
        pathBuilder.close();
        // Circle of radius 6 around (12,12): it runs from (12,18) through (6,12), (12,6) and
        // (18,12) back to the start, and each reflective curve mirrors the previous control point.
        pathBuilder.moveTo(12.0f, 18.0f);
        pathBuilder.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
        pathBuilder.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
        pathBuilder.reflectiveCurveToRelative(6.0f, 2.69f, 6.0f, 6.0f);
        pathBuilder.reflectiveCurveToRelative(-2.69f, 6.0f, -6.0f, 6.0f);
        pathBuilder.close();
        ImageVector imageVectorBuild = ImageVector.ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.getPathData(), fillType, "", brush, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        brightnessLow = imageVectorBuild;
        return imageVectorBuild;
    }
}
