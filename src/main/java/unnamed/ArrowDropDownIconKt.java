/*
 * Builds the 24 by 24 drop-down arrow vector on the first call and caches it in the static
 * arrowDropDown field, so later calls return that same ImageVector without rebuilding it. One
 * filled path is added with the default fill type, brush, stroke cap and join, and build() then
 * produces the result.
 */
package unnamed;

public final class ArrowDropDownIconKt {
    public static ImageVector arrowDropDown;

    public static final ImageVector getArrowDropDown(IconSet.OutlinedIcons outlinedIcons) {
        ImageVector imageVector = arrowDropDown;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder("Outlined.ArrowDropDown", Dp2.toDp(24.0f), Dp2.toDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = ColorKey.getDefaultFillType();
        Brush brush = new Brush(ColorFilter.defaults.getDefault(), null);
        int strokeCap = CapUtil.defaults.getDefault();
        int strokeJoin = JoinUtil.defaults.getDefault();
        PathBuilder pathBuilder = new PathBuilder();
        // Triangle traced from (7,10) to (12,15) to (17,10), then back to x=7 and closed.
        pathBuilder.moveTo(7.0f, 10.0f);
        pathBuilder.lineToRelative(5.0f, 5.0f);
        pathBuilder.lineToRelative(5.0f, -5.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.close();
        ImageVector imageVectorBuild = ImageVector.ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.getPathData(), fillType, "", brush, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        arrowDropDown = imageVectorBuild;
        return imageVectorBuild;
    }
}
