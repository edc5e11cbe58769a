/*
 * Builds the sharp-style change-circle icon on the first call, caches it in a static field and
 * returns the cached image on later calls. Its one black path holds three closed subpaths: a full
 * circle of radius 10 centred at (12, 12), and inside it two arrowed arcs, one in the lower left
 * and one in the upper right, whose arrowheads point in opposite directions.
 */
package unnamed;

public final class SharpChangeCircleIcon {
    public static ImageVector _changeCircle;

    public static final ImageVector getChangeCircle(IconSet.SharpStyle $this$ChangeCircle) {
        // Only a null field leads to building; any stored image is returned without change.
        ImageVector cached = _changeCircle;
        if (cached != null) {
            return cached;
        } else {
            ImageVector.Builder builder = new ImageVector.Builder("Sharp.ChangeCircle", Dp2.of(24.0F), Dp2.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
            int fillType = ColorKey.defaultTint();
            SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
            int strokeCap = CapUtil.defaults.defaultCap();
            int strokeJoin = JoinUtil.defaults.defaultJoin();
            PathBuilder path = new PathBuilder();
            // The circle is four cubic segments through the top, left, bottom and right points,
            // each 10 units from (12, 12).
            path.moveTo(12.0F, 2.0F);
            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.curveToRelative(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F);
            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
            path.curveTo(22.0F, 6.48F, 17.52F, 2.0F, 12.0F, 2.0F);
            path.close();
            // The lower arc starts at (12.06, 19) and sweeps around the lower left to (12.05,
            // 13.34). Its arrowhead points right, with its tip near (14.88, 16.17), and closes
            // back to the start.
            path.moveTo(12.06F, 19.0F);
            path.verticalLineToRelative(-2.01F);
            path.curveToRelative(-0.02F, 0.0F, -0.04F, 0.0F, -0.06F, 0.0F);
            path.curveToRelative(-1.28F, 0.0F, -2.56F, -0.49F, -3.54F, -1.46F);
            path.curveToRelative(-1.71F, -1.71F, -1.92F, -4.35F, -0.64F, -6.29F);
            path.lineToRelative(1.1F, 1.1F);
            path.curveToRelative(-0.71F, 1.33F, -0.53F, 3.01F, 0.59F, 4.13F);
            path.curveToRelative(0.7F, 0.7F, 1.62F, 1.03F, 2.54F, 1.01F);
            path.verticalLineToRelative(-2.14F);
            path.lineToRelative(2.83F, 2.83F);
            path.lineTo(12.06F, 19.0F);
            path.close();
            // The upper arc mirrors the lower one. From (16.17, 14.76) it sweeps over the upper
            // right to an arrowhead that points left, with its tip at (9.11, 7.83).
            path.moveTo(16.17F, 14.76F);
            path.lineToRelative(-1.1F, -1.1F);
            path.curveToRelative(0.71F, -1.33F, 0.53F, -3.01F, -0.59F, -4.13F);
            path.curveTo(13.79F, 8.84F, 12.9F, 8.5F, 12.0F, 8.5F);
            path.curveToRelative(-0.02F, 0.0F, -0.04F, 0.0F, -0.06F, 0.0F);
            path.verticalLineToRelative(2.15F);
            path.lineTo(9.11F, 7.83F);
            path.lineTo(11.94F, 5.0F);
            path.verticalLineToRelative(2.02F);
            path.curveToRelative(1.3F, -0.02F, 2.61F, 0.45F, 3.6F, 1.45F);
            path.curveTo(17.24F, 10.17F, 17.45F, 12.82F, 16.17F, 14.76F);
            path.close();
            // The result is stored before it is returned, so this build runs once while the field
            // stays set.
            cached = _changeCircle = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
            return cached;
        }
    }
}
