/*
 * Builds an outlined create-folder vector image on the first call and caches it statically so
 * later calls return the same instance. The single path has three closed subpaths in a 24 by 24
 * viewport: the outer folder edge, an inner edge inset by 2 units, and a plus sign.
 */
package unnamed;

public final class OutlinedCreateNewFolderIcon {
    /**
     * Null until the first call builds the image.
     */
    public static ImageVector cachedIcon;

    /**
     * The receiver parameter is not read; it only scopes the getter to the outlined icon set.
     */
    public static final ImageVector getOutlinedCreateNewFolder(IconSet.OutlinedIcons $this$OutlinedCreateNewFolder) {
        ImageVector cached = cachedIcon;
        if (cached != null) {
            return cached;
        }
        else {
            ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder("Outlined.CreateNewFolder",
                    Dp2.of(24.0F), Dp2.of(24.0F), 24.0F, 24.0F,
                    0L, 0, false, 96, null);

            int fillType           = ColorKey.getDefaultFillType();
            Brush fill             = new Brush(ColorFilter.ColorDefaults.defaultColor(), null);
            int strokeCap          = CapUtil.StrokeCapDefaults.defaultCap();
            int strokeJoin         = JoinUtil.StrokeJoinDefaults.defaultJoin();
            PathBuilder path = new PathBuilder();

            // Outer edge: from (20, 6) left to (12, 6), a slanted tab edge to (10, 4), left to (4,
            // 4), then rounded corners around the box from x 2 to 22 and y 4 to 20 back to (20,
            // 6).
            path.moveTo(20.0F, 6.0F);
            path.horizontalLineToRelative(-8.0F);
            path.lineToRelative(-2.0F, -2.0F);
            path.lineTo(4.0F, 4.0F);
            path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
            path.lineTo(2.0F, 18.0F);
            path.curveToRelative(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(16.0F);
            path.curveToRelative(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
            path.lineTo(22.0F, 8.0F);
            path.curveToRelative(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
            path.close();

            // Inner edge: the box from x 4 to 20 and y 6 to 18, with the tab slope from (9.17, 6)
            // to (11.17, 8) along its top.
            path.moveTo(20.0F, 18.0F);
            path.lineTo(4.0F, 18.0F);
            path.lineTo(4.0F, 6.0F);
            path.horizontalLineToRelative(5.17F);
            path.lineToRelative(2.0F, 2.0F);
            path.lineTo(20.0F, 8.0F);
            path.verticalLineToRelative(10.0F);
            path.close();

            // Plus sign centered at (15, 13), its arms 2 units wide and spanning x 12 to 18 and y
            // 10 to 16.
            path.moveTo(12.0F, 14.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.close();

            cachedIcon = ImageVector.ImageVectorBuilder.addPathWithDefaults(
                            builder,
                            path.getNodes(),
                            fillType,
                            "", fill, 1.0F,
                            null, 1.0F, 1.0F,
                            strokeCap, strokeJoin, 1.0F,
                            0.0F, 0.0F, 0.0F, 14336,
                            null).build();
            return cachedIcon;
        }
    }
}
