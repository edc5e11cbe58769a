/*
 * Builds the sharp-style filter icon on the first call and caches it in a static field. The single
 * black path has four closed subpaths: a mountain shape, an L-shaped strip along the left and
 * bottom, a square outer frame from (5, 1) to (23, 19), and an inner square from (7, 3) to (21,
 * 17) that hollows out the frame.
 */
package unnamed;

public final class SharpFilterIcon {
    public static ImageVector _filter;

    public static final ImageVector getFilter(IconSet.SharpStyle $this$Filter) {
        ImageVector cached = _filter;
        if (cached != null) {
            return cached;
        } else {
            ImageVector.Builder builder = new ImageVector.Builder("Sharp.Filter", Dp2.of(24.0F), Dp2.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
            int fillType = ColorKey.defaultTint();
            SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
            int strokeCap = CapUtil.defaults.defaultCap();
            int strokeJoin = JoinUtil.defaults.defaultJoin();
            PathBuilder path = new PathBuilder();
            // The mountain runs from (15.96, 10.29) through (13.21, 13.83) and (11.25, 11.47) down
            // to the base from (8.5, 15) to (19.5, 15).
            path.moveTo(15.96F, 10.29F);
            path.lineToRelative(-2.75F, 3.54F);
            path.lineToRelative(-1.96F, -2.36F);
            path.lineTo(8.5F, 15.0F);
            path.horizontalLineToRelative(11.0F);
            path.lineToRelative(-3.54F, -4.71F);
            path.close();
            // The L strip runs 2 units wide down x 1 to 3 from y 5 and along y 21 to 23 out to x
            // 19.
            path.moveTo(3.0F, 5.0F);
            path.lineTo(1.0F, 5.0F);
            path.verticalLineToRelative(18.0F);
            path.horizontalLineToRelative(18.0F);
            path.verticalLineToRelative(-2.0F);
            path.lineTo(3.0F, 21.0F);
            path.lineTo(3.0F, 5.0F);
            path.close();
            path.moveTo(23.0F, 1.0F);
            path.lineTo(5.0F, 1.0F);
            path.verticalLineToRelative(18.0F);
            path.horizontalLineToRelative(18.0F);
            path.lineTo(23.0F, 1.0F);
            path.close();
            // The inner square is traced in the opposite direction to the outer one, so the pair
            // forms a hollow frame under either even-odd or nonzero filling.
            path.moveTo(21.0F, 17.0F);
            path.lineTo(7.0F, 17.0F);
            path.lineTo(7.0F, 3.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineToRelative(14.0F);
            path.close();
            // Only this last build result is cached and returned.
            cached = _filter = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
            return cached;
        }
    }
}
