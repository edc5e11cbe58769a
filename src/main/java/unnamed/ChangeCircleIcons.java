/*
 * Builds the 24-by-24 "Rounded.ChangeCircle" vector icon on first request and keeps it in a static
 * field for reuse. The icon is one path of three closed subpaths, a circle of radius 10 about the
 * viewport centre and two more shapes lying inside it, painted with the default colour, brush, cap
 * and join.
 */
package unnamed;

public final class ChangeCircleIcons {
    /**
     * Null until the first call builds the icon; once set, later calls return it without
     * rebuilding.
     */
    public static ImageVector _changeCircle;

    public static final ImageVector getChangeCircle(IconSet.RoundedIcons $this$changeCircle) {
        ImageVector imageVector = _changeCircle;
        if (imageVector != null) {
            return imageVector;
        }
        // A default size of 24 dp matches the 24-unit viewport, so at that size one path unit is
        // one dp.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Rounded.ChangeCircle", Dp2.of(24f), Dp2.of(24f), 24f, 24f, 0L, 0, false, 96, null);
        int color = ColorKey.defaultKey();
        Color2.Companion colors = Color2.Companion;
        Brush brush = new Brush(colors.defaultColor(), null);
        int cap = CapUtil.Companion.defaultCap();
        int join = JoinUtil.Companion.defaultJoin();
        PathBuilder pathBuilder = new PathBuilder();
        // From (12,2) the four curves pass through (2,12), (12,22) and (22,12) and back to the
        // top, tracing a circle of radius 10 centred at (12,12).
        pathBuilder.moveTo(12f, 2f);
        pathBuilder.curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f);
        pathBuilder.curveToRelative(0f, 5.52f, 4.48f, 10f, 10f, 10f);
        pathBuilder.reflectiveCurveToRelative(10f, (float) -4.48f, 10f, (float) -10f);
        pathBuilder.curveTo(22f, 6.48f, 17.52f, 2f, 12f, 2f);
        pathBuilder.close();
        // The second subpath starts at (12.91,18.15), is built mostly from relative segments, and
        // returns there with the absolute lineTo before closing.
        pathBuilder.moveTo(12.91f, 18.15f);
        pathBuilder.curveToRelative(-(float) 0.31f, (float) 0.31f, (float) -0.85f, (float) 0.09f, (float) -0.85f, (float) -0.35f);
        pathBuilder.verticalLineToRelative((float) -0.8f);
        pathBuilder.curveToRelative(-(float) 0.02f, (float) 0f, (float) -0.04f, (float) 0f, (float) -0.06f, (float) 0f);
        pathBuilder.curveToRelative(-(float) 1.28f, (float) 0f, (float) -2.56f, (float) -0.49f, (float) -3.54f, (float) -1.46f);
        pathBuilder.curveToRelative(-(float) 1.43f, (float) -1.43f, (float) -1.81f, (float) -3.52f, (float) -1.14f, (float) -5.3f);
        pathBuilder.curveToRelative(0.19f, (float) -0.51f, 0.86f, (float) -0.64f, 1.24f, (float) -0.25f);
        pathBuilder.lineToRelative(0f, 0f);
        pathBuilder.curveToRelative(0.22f, (float) 0.22f, 0.27f, (float) 0.54f, 0.17f, (float) 0.82f);
        pathBuilder.curveToRelative(-(float) 0.46f, (float) 1.24f, (float) -0.2f, (float) 2.68f, 0.8f, (float) 3.68f);
        pathBuilder.curveToRelative(0.7f, (float) 0.7f, 1.62f, (float) 1.03f, 2.54f, (float) 1.01f);
        pathBuilder.verticalLineToRelative((float) -0.94f);
        pathBuilder.curveToRelative(0f, (float) -0.45f, 0.54f, (float) -0.67f, 0.85f, (float) -0.35f);
        pathBuilder.lineToRelative(1.62f, 1.62f);
        pathBuilder.curveToRelative(0.2f, (float) 0.2f, 0.2f, (float) 0.51f, 0f, (float) 0.71f);
        pathBuilder.lineTo(12.91f, 18.15f);
        pathBuilder.close();
        // The third subpath starts at (15.44,14.02); many of its segments repeat the second's with
        // signs flipped, e.g. (0.31,-0.31,0.85,-0.09,0.85,0.35) against
        // (-0.31,0.31,-0.85,0.09,-0.85,-0.35).
        pathBuilder.moveTo(15.44f, 14.02f);
        pathBuilder.lineTo(15.44f, 14.02f);
        pathBuilder.curveToRelative(-(float) 0.22f, (float) -0.22f, (float) -0.27f, (float) -0.54f, (float) -0.17f, (float) -0.82f);
        pathBuilder.curveToRelative(0.46f, (float) -1.24f, 0.2f, (float) -2.68f, (float) -0.8f, (float) -3.68f);
        pathBuilder.curveToRelative(-(float) 0.7f, (float) -0.7f, (float) -1.62f, (float) -1.04f, (float) -2.53f, (float) -1.02f);
        pathBuilder.curveToRelative(0f, 0f, 0f, 0f, 0f, 0f);
        pathBuilder.verticalLineToRelative(0.94f);
        pathBuilder.curveToRelative(0f, 0.45f, (float) -0.54f, 0.67f, (float) -0.85f, 0.35f);
        pathBuilder.lineTo(9.46f, 8.18f);
        pathBuilder.curveToRelative(-(float) 0.2f, (float) -0.2f, (float) -0.2f, (float) -0.51f, 0f, (float) -0.71f);
        pathBuilder.lineToRelative(1.62f, (float) -1.62f);
        pathBuilder.curveToRelative(0.31f, (float) -0.31f, 0.85f, (float) -0.09f, 0.85f, (float) 0.35f);
        pathBuilder.verticalLineToRelative(0.81f);
        pathBuilder.curveToRelative(1.3f, (float) -0.02f, 2.61f, 0.45f, 3.6f, 1.45f);
        pathBuilder.curveToRelative(1.43f, 1.43f, 1.81f, 3.52f, 1.14f, 5.3f);
        pathBuilder.curveTo(16.48f, 14.28f, 15.82f, 14.41f, 15.44f, 14.02f);
        pathBuilder.close();
        ImageVector.Builder imageVectorBuilder2 = (ImageVector.Builder) null;
        // All three subpaths go into one addPath call, and the built result is cached before it is
        // returned.
        _changeCircle = imageVectorBuilder2.addPath(imageVectorBuilder, pathBuilder.getNodes(), color, "", brush, 1f, null, 1f, 1f, cap, join, 1f, 0f, 0f, 0f, 14336, null)
                .build();
        return _changeCircle;
    }
}
