/*
 * Builds a filled 24 by 24 icon of a plane climbing above a ground bar on first use and caches it
 * in a static field, so it is built once. The path holds two closed subpaths. They are added
 * together with the default fill, color, cap and join.
 */
package unnamed;

public final class FlightTakeoffIcon {

    public static ImageVector _flightTakeoff;

    public static final ImageVector getFlightTakeoff(MaterialIcons.Filled icons) {
        ImageVector imageVector = _flightTakeoff;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder("Filled.FlightTakeoff", Dp2.toDp(24.0f), Dp2.toDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = ColorKey.defaultValue();
        Brush brushDefaultColor = new Brush(ColorFilter.ColorDefaults.defaultColor(), null);
        int strokeCap = CapUtil.StrokeCapDefaults.defaultValue();
        int strokeJoin = JoinUtil.StrokeJoinDefaults.defaultValue();
        PathBuilder pathBuilder = new PathBuilder();
        // Ground bar: a rectangle from (2.5,19) to (21.5,21), 19 units wide and 2 tall.
        pathBuilder.moveTo(2.5f, 19.0f);
        pathBuilder.horizontalLineToRelative(19.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(-19.0f);
        pathBuilder.verticalLineTo(19.0f);
        pathBuilder.close();
        // Plane outline starting at the nose near (22.07,9.64): the wing reaches up to about
        // (8.02,3.57), the tail drops to (1.84,11.43), and the lower edge rises from (4.43,15.92)
        // through (21.0,11.49) back to the nose.
        pathBuilder.moveTo(22.07f, 9.64f);
        pathBuilder.curveToRelative(-0.21f, -0.8f, -1.04f, -1.28f, -1.84f, -1.06f);
        pathBuilder.lineTo(14.92f, 10.0f);
        pathBuilder.lineToRelative(-6.9f, -6.43f);
        pathBuilder.lineTo(6.09f, 4.08f);
        pathBuilder.lineToRelative(4.14f, 7.17f);
        pathBuilder.lineToRelative(-4.97f, 1.33f);
        pathBuilder.lineToRelative(-1.97f, -1.54f);
        pathBuilder.lineToRelative(-1.45f, 0.39f);
        pathBuilder.lineToRelative(2.59f, 4.49f);
        pathBuilder.curveToRelative(0.0f, 0.0f, 7.12f, -1.9f, 16.57f, -4.43f);
        pathBuilder.curveTo(21.81f, 11.26f, 22.28f, 10.44f, 22.07f, 9.64f);
        pathBuilder.close();
        _flightTakeoff = ImageVector.ImageVectorBuilder.addPathWithDefaults(builder, pathBuilder.pathData(), fillType, "", brushDefaultColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        ImageVector imageVector2 = _flightTakeoff;
        return imageVector2;
    }
}
