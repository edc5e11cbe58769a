/*
 * Builds the sharp-style swipe-down icon on the first call and caches it in a static field. Two
 * black-filled paths are added to one builder. The first is a curved arrow at the left that arcs
 * up and back down to a downward-pointing head with its tip at (4.5, 15). The second is a hand
 * with one finger raised, to the right of the arrow.
 */
package unnamed;

public final class SharpSwipeDownIcon {
    public static ImageVector _swipeDown;

    public static final ImageVector getSwipeDown(IconSet.SharpStyle $this$SwipeDown) {
        ImageVector cached = _swipeDown;
        if (cached != null) {
            return cached;
        } else {
            ImageVector.Builder builder = new ImageVector.Builder("Sharp.SwipeDown", Dp2.of(24.0F), Dp2.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
            int fillType = ColorKey.defaultTint();
            SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
            int strokeCap = CapUtil.defaults.defaultCap();
            int strokeJoin = JoinUtil.defaults.defaultJoin();
            PathBuilder path = new PathBuilder();
            // The arrow's outer edge runs from (3.8, 12.18) up to (6.13, 2) and its inner edge
            // returns to (5.32, 12.06). The head's wings reach out to (8, 11.5) and (1, 11.5).
            path.moveTo(3.8F, 12.18F);
            path.curveToRelative(-0.2F, -0.86F, -0.3F, -1.76F, -0.3F, -2.68F);
            path.curveToRelative(0.0F, -2.84F, 0.99F, -5.45F, 2.63F, -7.5F);
            path.lineTo(7.2F, 3.07F);
            path.curveTo(5.82F, 4.85F, 5.0F, 7.08F, 5.0F, 9.5F);
            path.curveToRelative(0.0F, 0.88F, 0.11F, 1.74F, 0.32F, 2.56F);
            path.lineToRelative(1.62F, -1.62F);
            path.lineTo(8.0F, 11.5F);
            path.lineTo(4.5F, 15.0F);
            path.lineTo(1.0F, 11.5F);
            path.lineToRelative(1.06F, -1.06F);
            path.lineTo(3.8F, 12.18F);
            path.close();
            // The first addPath result is not kept; the builder already holds the path when the
            // second one is added.
            ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            int secondFillType = ColorKey.defaultTint();
            fill = new SolidColor(Color.Companion.getBlack(), null);
            strokeCap = CapUtil.defaults.defaultCap();
            strokeJoin = JoinUtil.defaults.defaultJoin();
            path = new PathBuilder();
            // The hand runs from (21.71, 11.18) down the right side to a low point near (15.57,
            // 22.22), up the thumb side to (13.14, 17), along the finger to a rounded tip near
            // (9.55, 5.19), and back across the knuckles through (15.22, 10.88).
            path.moveTo(21.71F, 11.18F);
            path.lineToRelative(2.09F, 7.39F);
            path.lineToRelative(-8.23F, 3.65F);
            path.lineToRelative(-6.84F, -2.85F);
            path.lineToRelative(0.61F, -1.62F);
            path.lineToRelative(3.8F, -0.75F);
            path.lineTo(8.79F, 7.17F);
            path.curveToRelative(-0.34F, -0.76F, 0.0F, -1.64F, 0.76F, -1.98F);
            path.curveToRelative(0.76F, -0.34F, 1.64F, 0.0F, 1.98F, 0.76F);
            path.lineToRelative(2.43F, 5.49F);
            path.lineToRelative(1.26F, -0.56F);
            path.lineTo(21.71F, 11.18F);
            path.close();
            // Building after the second path yields the two-path image, which is cached for later
            // calls.
            cached = _swipeDown = ImageVector.Builder.addPath$default(builder, path.getNodes(), secondFillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
            return cached;
        }
    }
}
