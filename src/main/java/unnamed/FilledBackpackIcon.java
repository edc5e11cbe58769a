/*
 * Builds a filled backpack vector image on the first call and keeps it in a static field that
 * later calls return directly. The image is one path of two closed subpaths in a 24 by 24
 * viewport, drawn with the default fill type, color, stroke cap and join.
 */
package unnamed;

public final class FilledBackpackIcon {
    /**
     * Null until the first call builds the image.
     */
    public static ImageVector cachedIcon;

    /**
     * The receiver parameter is not read; it only scopes the getter to the filled icon set.
     */
    public static final ImageVector getFilledBackpack(IconSet.FilledIcons $this$FilledBackpack) {
        ImageVector cached = cachedIcon;
        if (cached != null) {
            return cached;
        }
        else {
            // The 24 dp size matches the 24 by 24 viewport, so one path unit is one dp.
            ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder("Filled.Backpack", Dp2.of(24.0F), Dp2.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
            int fillType = ColorKey.getDefaultFillType();
            Brush fill = new Brush(ColorFilter.ColorDefaults.defaultColor(), null);
            int strokeCap = CapUtil.StrokeCapDefaults.defaultCap();
            int strokeJoin = JoinUtil.StrokeJoinDefaults.defaultJoin();
            PathBuilder path = new PathBuilder();

            // Outer body: from (20, 8) down to rounded corners at the bottom from x 4 to 20, up to
            // y 8, a curve to (7, 4.14), then two 3-wide straps rising to y 2 at x 7 to 10 and 14
            // to 17 before curving back to (20, 8).
            path.moveTo(20.0F, 8.0F);
            path.verticalLineToRelative(12.0F);
            path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
            path.horizontalLineTo(6.0F);

            path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
            path.verticalLineTo(8.0F);
            path.curveToRelative(0.0F, -1.86F, 1.28F, -3.41F, 3.0F, -3.86F);
            path.verticalLineTo(2.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineTo(2.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineToRelative(2.14F);
            path.curveTo(18.72F, 4.59F, 20.0F, 6.14F, 20.0F, 8.0F);
            path.close();

            // Inner bar from x 6 to 18 between y 12 and 14, with a step down to y 16 between x 16
            // and 18.
            path.moveTo(6.0F, 12.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(10.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(-4.0F);
            path.horizontalLineTo(6.0F);
            path.close();
            // build() freezes the builder into the image kept in cachedIcon.
            cachedIcon = ImageVector.ImageVectorBuilder.addPathWithDefaults(
                            builder,
                            path.getNodes(),
                            fillType, "",
                            fill, 1.0F,
                            null,
                            1.0F, 1.0F,
                            strokeCap,
                            strokeJoin, 1.0F,
                            0.0F, 0.0F, 0.0F, 14336, null).build();
            return cachedIcon;
        }
    }
}
