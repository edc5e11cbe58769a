/*
 * Builds the sharp-style speaker group vector icon on the first call, keeps it in a static field,
 * and returns that same ImageVector on later calls. The icon is 24 by 24 dp on a 24 by 24 viewport
 * and is made of three black filled paths added to one builder in order. The first is a rectangle
 * from (8,1) to (20,18.99) with subpaths tracing a radius-2 circle centred at (14,5) and a
 * radius-4 circle centred at (14,12.5). The second is a radius-2.5 circle at (14,12.5). The third
 * is an L-shaped panel along the left and bottom, from (4,5) to (16,23).
 */
package unnamed;

public final class SpeakerGroupIconKt {
    public static ImageVector cachedIcon;

    public static final ImageVector SpeakerGroup(IconSet.SharpStyle $this$SpeakerGroup) {
        ImageVector cached = SpeakerGroupIconKt.cachedIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Sharp.SpeakerGroup", Dp.of(24.0f), Dp.of(24.0f),
                24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        Color.Companion color;
        SolidColor fill = new SolidColor((color = Color.Companion).getBlack(), null);
        StrokeCap.Companion strokeCap = StrokeCap.Companion;
        int cap = strokeCap.getButt();
        StrokeJoin.Companion strokeJoin = StrokeJoin.Companion;
        int join = strokeJoin.getBevel();
        PathBuilder path = new PathBuilder();
        path.moveTo(20.0f, 1.0f);
        path.lineTo(8.0f, 1.0f);
        path.verticalLineToRelative(17.99f);
        path.horizontalLineToRelative(12.0f);
        path.lineTo(20.0f, 1.0f);
        path.close();
        path.moveTo(14.0f, 3.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, 0.89f, 2.0f, 2.0f);
        path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
        path.reflectiveCurveToRelative(-2.0f, -0.89f, -2.0f, -2.0f);
        path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
        path.close();
        path.moveTo(14.0f, 16.5f);
        path.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
        path.reflectiveCurveToRelative(1.79f, -4.0f, 4.0f, -4.0f);
        path.reflectiveCurveToRelative(4.0f, 1.79f, 4.0f, 4.0f);
        path.reflectiveCurveToRelative(-1.79f, 4.0f, -4.0f, 4.0f);
        path.close();
        // Mask 14336 (0x3800) sets bits 11 to 13, so the three trailing 0.0f values are not used
        // and the trim arguments keep their defaults.
        ImageVector.Builder.addPath(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, cap, join,
                1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int circleFillType = VectorKt.getDefaultFillType();
        SolidColor circleFill = new SolidColor(color.getBlack(), null);
        int circleCap = strokeCap.getButt();
        int circleJoin = strokeJoin.getBevel();
        PathBuilder circlePath = new PathBuilder();
        circlePath.moveTo(14.0f, 12.5f);
        circlePath.moveToRelative(-2.5f, 0.0f);
        // Starting at (11.5,12.5), two half-circle arcs of radius 2.5 go to (16.5,12.5) and back,
        // forming a full circle centred at (14,12.5). This subpath has no close call.
        circlePath.arcToRelative(2.5f, 2.5f, 0.0f, true, true, 5.0f, 0.0f);
        circlePath.arcToRelative(2.5f, 2.5f, 0.0f, true, true, -5.0f, 0.0f);
        ImageVector.Builder.addPath(builder, circlePath.getNodes(), circleFillType, "", circleFill, 1.0f, null, 1.0f,
                1.0f, circleCap, circleJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int backFillType = VectorKt.getDefaultFillType();
        SolidColor backFill = new SolidColor(color.getBlack(), null);
        int backCap = strokeCap.getButt();
        int backJoin = strokeJoin.getBevel();
        PathBuilder backPath = new PathBuilder();
        backPath.moveTo(6.0f, 5.0f);
        backPath.horizontalLineTo(4.0f);
        backPath.verticalLineToRelative(18.0f);
        backPath.horizontalLineToRelative(12.0f);
        backPath.verticalLineToRelative(-2.0f);
        backPath.horizontalLineTo(6.0f);
        backPath.close();
        // The icon is stored in the cache before it is returned, so the build runs only while the
        // field is still null.
        return SpeakerGroupIconKt.cachedIcon = ImageVector.Builder.addPath(builder, backPath.getNodes(), backFillType,
                "", backFill, 1.0f, null, 1.0f, 1.0f, backCap, backJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
    }
}
