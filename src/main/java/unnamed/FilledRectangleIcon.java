/*
 * Builds the filled rectangle icon on the first call and caches it in a static field, which later
 * calls return. Its single black path is a 20 by 16 rectangle from (2, 4) to (22, 20) inside a 24
 * by 24 viewport.
 */
package unnamed;

public final class FilledRectangleIcon {
    public static ImageVector _rectangle;

    public static final ImageVector getRectangle(IconSet.FilledIcons $this$Rectangle) {
        ImageVector cached = _rectangle;
        if (cached != null) {
            return cached;
        } else {
            ImageVector.Builder builder = new ImageVector.Builder("Filled.Rectangle", Dp2.of(24.0F), Dp2.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
            int fillType = ColorKey.defaultTint();
            SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
            int strokeCap = CapUtil.defaults.defaultCap();
            int strokeJoin = JoinUtil.defaults.defaultJoin();
            PathBuilder path = new PathBuilder();
            // Relative steps go right 20, down 16 and left 20, and close returns to (2, 4).
            path.moveTo(2.0F, 4.0F);
            path.horizontalLineToRelative(20.0F);
            path.verticalLineToRelative(16.0F);
            path.horizontalLineToRelative(-20.0F);
            path.close();
            cached = _rectangle = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
            return cached;
        }
    }
}
