/*
 * Builds a 24 by 24 rounded-style desktop monitor icon on the first call and caches it in a static
 * field, so later calls return the same ImageVector without rebuilding. The image is one filled
 * path made of two closed subpaths, a monitor body with stand and an inner screen outline. It is
 * added with the default fill type, color, cap and join.
 */
package unnamed;

public final class DesktopMacIcon {

    public static ImageVector _desktopMac;

    /**
     * Returns _desktopMac when set; otherwise it builds the vector, stores it in the field and
     * returns the stored value.
     */
    public static final ImageVector getDesktopMac(MaterialIcons.Rounded icons) {
        ImageVector imageVector = _desktopMac;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder("Rounded.DesktopMac", Dp2.toDp(24.0f), Dp2.toDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = ColorKey.defaultValue();
        Brush brushDefaultColor = new Brush(ColorFilter.ColorDefaults.defaultColor(), null);
        int strokeCap = CapUtil.StrokeCapDefaults.defaultValue();
        int strokeJoin = JoinUtil.StrokeJoinDefaults.defaultValue();
        PathBuilder pathBuilder = new PathBuilder();
        // Outer outline: a rounded rectangle from x 1 to 23 and y 2 to 18, with a stand leaving
        // the bottom edge between x 10 and 14 and widening to a base from x 9.2 to 14.8 at y 22.
        pathBuilder.moveTo(21.0f, 2.0f);
        pathBuilder.lineTo(3.0f, 2.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(7.0f);
        pathBuilder.lineToRelative(-1.63f, 2.45f);
        pathBuilder.curveToRelative(-0.44f, 0.66f, 0.03f, 1.55f, 0.83f, 1.55f);
        pathBuilder.horizontalLineToRelative(5.6f);
        pathBuilder.curveToRelative(0.8f, 0.0f, 1.28f, -0.89f, 0.83f, -1.55f);
        pathBuilder.lineTo(14.0f, 18.0f);
        pathBuilder.horizontalLineToRelative(7.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(23.0f, 4.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        // Inner screen from x 3 to 21 and y 4 to 14, traced in the opposite turning direction to
        // the outer outline, so under a non-zero fill rule it stays unfilled.
        pathBuilder.moveTo(21.0f, 14.0f);
        pathBuilder.lineTo(3.0f, 14.0f);
        pathBuilder.lineTo(3.0f, 5.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(9.0f);
        pathBuilder.close();
        _desktopMac = ImageVector.ImageVectorBuilder.addPathWithDefaults(builder, pathBuilder.pathData(), fillType, "", brushDefaultColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        ImageVector imageVector2 = _desktopMac;
        return imageVector2;
    }
}
