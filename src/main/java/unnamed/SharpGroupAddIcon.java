/*
 * Builds the sharp-style group-add icon on the first call and caches it in a static field. Five
 * black-filled paths are added one after another to the same builder, and build is called only
 * after the last. Each path gets a new PathBuilder and freshly fetched fill, cap and join values,
 * because the locals are reassigned before every addPath call. The paths draw a plus sign at the
 * right, a person's head and body, and the head edge and shoulder of a second figure behind them.
 */
package unnamed;

public final class SharpGroupAddIcon {
    public static ImageVector _groupAdd;

    public static final ImageVector getGroupAdd(IconSet.SharpStyle $this$GroupAdd) {
        ImageVector cached = _groupAdd;
        if (cached != null) {
            return cached;
        } else {
            ImageVector.Builder builder = new ImageVector.Builder("Sharp.GroupAdd", Dp2.of(24.0F), Dp2.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
            int fillType = ColorKey.defaultTint();
            SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
            int strokeCap = CapUtil.defaults.defaultCap();
            int strokeJoin = JoinUtil.defaults.defaultJoin();
            PathBuilder path = new PathBuilder();
            // The plus sign is twelve relative moves of 2 units that outline a cross centred at
            // (21, 10), with arms spanning x 18 to 24 and y 7 to 13.
            path.moveTo(22.0F, 9.0F);
            path.lineToRelative(0.0F, -2.0F);
            path.lineToRelative(-2.0F, 0.0F);
            path.lineToRelative(0.0F, 2.0F);
            path.lineToRelative(-2.0F, 0.0F);
            path.lineToRelative(0.0F, 2.0F);
            path.lineToRelative(2.0F, 0.0F);
            path.lineToRelative(0.0F, 2.0F);
            path.lineToRelative(2.0F, 0.0F);
            path.lineToRelative(0.0F, -2.0F);
            path.lineToRelative(2.0F, 0.0F);
            path.lineToRelative(0.0F, -2.0F);
            path.close();
            // The return value is dropped; the builder collects each added path, so the image is
            // built once at the end with all five.
            ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            int secondFillType = ColorKey.defaultTint();
            fill = new SolidColor(Color.Companion.getBlack(), null);
            strokeCap = CapUtil.defaults.defaultCap();
            strokeJoin = JoinUtil.defaults.defaultJoin();
            path = new PathBuilder();
            // The head is a circle of radius 4 centred at (8, 8), drawn as one curve followed by
            // three reflected curves.
            path.moveTo(8.0F, 12.0F);
            path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
            path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
            path.reflectiveCurveTo(4.0F, 5.79F, 4.0F, 8.0F);
            path.reflectiveCurveTo(5.79F, 12.0F, 8.0F, 12.0F);
            path.close();
            ImageVector.Builder.addPath$default(builder, path.getNodes(), secondFillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            int thirdFillType = ColorKey.defaultTint();
            fill = new SolidColor(Color.Companion.getBlack(), null);
            strokeCap = CapUtil.defaults.defaultCap();
            strokeJoin = JoinUtil.defaults.defaultJoin();
            path = new PathBuilder();
            // The body runs from (8, 13) in a curve out to (0, 17), then forms a block 16 wide and
            // 3 tall ending at y 20, with a curved top that returns to the start.
            path.moveTo(8.0F, 13.0F);
            path.curveToRelative(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineToRelative(16.0F);
            path.verticalLineToRelative(-3.0F);
            path.curveTo(16.0F, 14.34F, 10.67F, 13.0F, 8.0F, 13.0F);
            path.close();
            ImageVector.Builder.addPath$default(builder, path.getNodes(), thirdFillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            int nextFillType = ColorKey.defaultTint();
            fill = new SolidColor(Color.Companion.getBlack(), null);
            strokeCap = CapUtil.defaults.defaultCap();
            strokeJoin = JoinUtil.defaults.defaultJoin();
            path = new PathBuilder();
            // A crescent from (12.51, 4.05) to (12.51, 11.95) bulges right to x 16, forming the
            // head edge of the figure behind.
            path.moveTo(12.51F, 4.05F);
            path.curveTo(13.43F, 5.11F, 14.0F, 6.49F, 14.0F, 8.0F);
            path.reflectiveCurveToRelative(-0.57F, 2.89F, -1.49F, 3.95F);
            path.curveTo(14.47F, 11.7F, 16.0F, 10.04F, 16.0F, 8.0F);
            path.reflectiveCurveTo(14.47F, 4.3F, 12.51F, 4.05F);
            path.close();
            ImageVector.Builder.addPath$default(builder, path.getNodes(), nextFillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            // nextFillType is fetched again here for the fifth path after serving the fourth.
            nextFillType = ColorKey.defaultTint();
            fill = new SolidColor(Color.Companion.getBlack(), null);
            strokeCap = CapUtil.defaults.defaultCap();
            strokeJoin = JoinUtil.defaults.defaultJoin();
            path = new PathBuilder();
            // The rear shoulder curves from (16.53, 13.83) into a block from x 18 to 20 that spans
            // y 17 to 20.
            path.moveTo(16.53F, 13.83F);
            path.curveTo(17.42F, 14.66F, 18.0F, 15.7F, 18.0F, 17.0F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(-3.0F);
            path.curveTo(20.0F, 15.55F, 18.41F, 14.49F, 16.53F, 13.83F);
            path.close();
            // Only the builder returned by the fifth addPath call is built and cached; it already
            // holds all five paths.
            cached = _groupAdd = ImageVector.Builder.addPath$default(builder, path.getNodes(), nextFillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
            return cached;
        }
    }
}
