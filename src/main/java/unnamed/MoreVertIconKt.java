/*
 * Builds a filled vector icon of three dots stacked vertically and caches it in a static field, so
 * the first call constructs the ImageVector and every later call returns that same instance.
 */
package unnamed;

public final class MoreVertIconKt {

    public static ImageVector cachedMoreVert;

    public static final ImageVector getMoreVert(Icons.Filled filled) {
        ImageVector imageVectorBuild;
        ImageVector imageVector = MoreVertIconKt.cachedMoreVert;
        if (imageVector != null) {
            return imageVector;
        }
        // The icon is 24 by 24 dp with a 24 by 24 viewport, so one path unit maps to one dp.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.MoreVert", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidBrush solidBrush = new SolidBrush(Color.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getBevel();
        PathBuilder pathBuilder = new PathBuilder();
        // Each moveTo plus four curves traces one circle of radius 2: this one goes from (12,8) to
        // (14,6), (12,4), (10,6) and back to (12,8), so the dot is centred at (12,6).
        pathBuilder.moveTo(12.0f, 8.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.close();
        // Second dot, traced from (12,10) through (10,12), (12,14) and (14,12), so it is centred
        // at (12,12).
        pathBuilder.moveTo(12.0f, 10.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        // Third dot, centred at (12,18) by the same tracing.
        pathBuilder.moveTo(12.0f, 16.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        // The three closed circles become one path filled solid black at full alpha, with no
        // stroke brush.
        imageVectorBuild = ImageVector.Builder.addPath$default(imageVectorBuilder, pathBuilder.getNodes(), fillType, "", solidBrush, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        MoreVertIconKt.cachedMoreVert = imageVectorBuild;
        return imageVectorBuild;
    }
}
