/*
 * Builds an outlined-style 24 by 24 icon of a capital E on first use and keeps it in a static
 * field for reuse. One closed subpath is traced with absolute and relative line steps. It is added
 * as a single path with the default fill, color, cap and join.
 */
package unnamed;

public final class EMobiledataIcon {

    public static ImageVector _eMobiledata;

    public static final ImageVector getEMobiledata(MaterialIcons.Outlined icons) {
        ImageVector imageVector = _eMobiledata;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder("Outlined.EMobiledata", Dp2.toDp(24.0f), Dp2.toDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = ColorKey.defaultValue();
        Brush brushDefaultColor = new Brush(ColorFilter.ColorDefaults.defaultColor(), null);
        int strokeCap = CapUtil.StrokeCapDefaults.defaultValue();
        int strokeJoin = JoinUtil.StrokeJoinDefaults.defaultValue();
        PathBuilder pathBuilder = new PathBuilder();
        // Outline starts at (16,9), runs up to the top bar, down the left spine from y 7 to 17 at
        // x 8, then zigzags back through the bottom, middle and top bars, each 2 units thick and
        // reaching in to x 10.
        pathBuilder.moveTo(16.0f, 9.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.horizontalLineTo(8.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(-6.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(6.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(-6.0f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.horizontalLineTo(16.0f);
        pathBuilder.close();
        _eMobiledata = ImageVector.ImageVectorBuilder.addPathWithDefaults(builder, pathBuilder.pathData(), fillType, "", brushDefaultColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        ImageVector imageVector2 = _eMobiledata;
        return imageVector2;
    }
}
