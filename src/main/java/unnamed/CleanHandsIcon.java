/*
 * Builds the two-tone hand icon as two paths on one builder. The first path passes 0.3f in the two
 * argument slots where the second passes 1.0f. The second path repeats every subpath of the first
 * except the opening one, whose two curves it reuses inside a larger shape, so both layers share
 * edges. The finished ImageVector is kept in a static field, and later calls return that same
 * instance.
 */
package unnamed;

/**
 * Lazily builds and caches the two-tone CleanHands vector icon.
 */
public final class CleanHandsIcon {

    /**
     * Null until the first build; the null check in getCleanHands is the only guard, so setting
     * this back to null makes the next call rebuild the icon.
     */
    public static ImageVector cleanHandsIcon;
    public static final ImageVector getCleanHands(IconSet.TwoToneStyle twoToneStyle) {
        if (cleanHandsIcon == null) {
            // Both Dp2 sizes and both viewport floats are 24, and every path coordinate below
            // falls between 1 and 22.5.
            ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder(
                    "TwoTone.CleanHands",
                    Dp2.of((float) 24),
                    Dp2.of((float) 24),
                    24.0f,
                    24.0f,
                    0L,
                    0,
                    false,
                    96,
                    null
            );
            // Tint, fill, cap and join come from library defaults and are fetched again for the
            // second path rather than shared.
            int tint = ColorKey.defaultValue();
            Brush fill = new Brush(ColorFilter.Companion.defaultColor(), null);
            int strokeCap = CapUtil.Companion.defaultCap();
            int strokeJoin = JoinUtil.Companion.defaultJoin();
            PathBuilder pathBuilder = new PathBuilder();
            // Traced: start at (9.24, 9.5), left to (7.42, 9.5), curve to (10, 8), then a relative
            // curve whose end offset (2.99, 2.9) lands at (12.99, 10.9), and a line back to the
            // start.
            pathBuilder.moveTo(9.24f, 9.5f);
            pathBuilder.horizontalLineTo(7.42f);
            pathBuilder.curveTo(7.94f, 8.61f, 8.89f, 8.0f, 10.0f, 8.0f);
            pathBuilder.curveToRelative(1.62f, 0.0f, 2.94f, 1.29f, 2.99f, 2.9f);
            pathBuilder.lineTo(9.24f, 9.5f);
            pathBuilder.close();
            // Relative vertical steps make a rectangle: (5, 20) up 7 to (5, 13), left to (3, 13),
            // down 7 to (3, 20), then right to (5, 20), a 2 by 7 block.
            pathBuilder.moveTo(5.0f, 20.0f);
            pathBuilder.verticalLineToRelative(-7.0f);
            pathBuilder.horizontalLineTo(3.0f);
            pathBuilder.verticalLineToRelative(7.0f);
            pathBuilder.horizontalLineTo(5.0f);
            pathBuilder.close();
            // Traced: the curve ends at (19, 18.01), 5.35 left to (13.65, 18.01), a curve to
            // (12.07, 17.75), a three-segment zigzag to (12.7, 15.85), curves to (15, 16) and
            // (14.43, 15.17), then lines to (8.61, 13), (7, 13), (7, 18.48) and (13.97, 20.41)
            // before returning to the start.
            pathBuilder.moveTo(19.9f, 18.57f);
            pathBuilder.curveToRelative(-0.16f, -0.33f, -0.51f, -0.56f, -0.9f, -0.56f);
            pathBuilder.horizontalLineToRelative(-5.35f);
            pathBuilder.curveToRelative(-0.54f, 0.0f, -1.07f, -0.09f, -1.58f, -0.26f);
            pathBuilder.lineToRelative(-2.38f, -0.79f);
            pathBuilder.lineToRelative(0.63f, -1.9f);
            pathBuilder.lineToRelative(2.38f, 0.79f);
            pathBuilder.curveTo(13.01f, 15.95f, 15.0f, 16.0f, 15.0f, 16.0f);
            pathBuilder.curveToRelative(0.0f, -0.37f, -0.23f, -0.7f, -0.57f, -0.83f);
            pathBuilder.lineTo(8.61f, 13.0f);
            pathBuilder.horizontalLineTo(7.0f);
            pathBuilder.verticalLineToRelative(5.48f);
            pathBuilder.lineToRelative(6.97f, 1.93f);
            pathBuilder.lineTo(19.9f, 18.57f);
            pathBuilder.close();
            // The first path's return value is not kept, and the same builder object is passed
            // again to the second addPath call.
            ImageVector.ImageVectorBuilder.addPath(
                    imageVectorBuilder,
                    pathBuilder.getNodes(),
                    tint,
                    "",
                    fill,
                    0.3f,
                    null,
                    0.3f,
                    1.0f,
                    strokeCap,
                    strokeJoin,
                    1.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    14336,
                    null
            );
            // A new PathBuilder starts empty, so the first path's commands appear in the second
            // only where they are written out again below.
            int tint2 = ColorKey.defaultValue();
            Brush fill2 = new Brush(ColorFilter.Companion.defaultColor(), null);
            int strokeCap3 = CapUtil.Companion.defaultCap();
            int strokeJoin3 = JoinUtil.Companion.defaultJoin();
            PathBuilder pathBuilder3 = new PathBuilder();
            // Eight-point star that alternates absolute and relative lines, for example (16.99, 5)
            // plus offset 0.63, 1.37 gives (17.62, 6.37). Its four tips lie 2 units from (16.99,
            // 7), and it returns to its start without a close call.
            pathBuilder3.moveTo(16.99f, 5.0f);
            pathBuilder3.lineToRelative(0.63f, 1.37f);
            pathBuilder3.lineTo(18.99f, 7.0f);
            pathBuilder3.lineToRelative(-1.37f, 0.63f);
            pathBuilder3.lineTo(16.99f, 9.0f);
            pathBuilder3.lineToRelative(-0.63f, -1.37f);
            pathBuilder3.lineTo(14.99f, 7.0f);
            pathBuilder3.lineToRelative(1.37f, -0.63f);
            pathBuilder3.lineTo(16.99f, 5.0f);
            pathBuilder3.moveTo(20.0f, 14.0f);
            pathBuilder3.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder3.curveToRelative(0.0f, -1.1f, -2.0f, -4.0f, -2.0f, -4.0f);
            // The reflective curve mirrors the previous curve's second control point about the
            // current point. Here that point equals the end (20, 8), so the mirrored point is also
            // (20, 8), and the offset -2, 4 ends at (18, 12).
            pathBuilder3.reflectiveCurveToRelative(-2.0f, 2.9f, -2.0f, 4.0f);
            pathBuilder3.curveTo(18.0f, 13.1f, 18.9f, 14.0f, 20.0f, 14.0f);
            pathBuilder3.close();
            // Traced: up to (11, 4), right to (13, 4), curve to (14.55, 4.45), step to (15.98,
            // 3.02), curve to (13, 2), a flat curve to (7.5, 2), then down to (7.5, 4), across to
            // (9, 4), down to (9, 6.11), and a curve to (5.25, 9.5).
            pathBuilder3.moveTo(11.0f, 6.1f);
            pathBuilder3.verticalLineTo(4.0f);
            pathBuilder3.horizontalLineToRelative(2.0f);
            pathBuilder3.curveToRelative(0.57f, 0.0f, 1.1f, 0.17f, 1.55f, 0.45f);
            pathBuilder3.lineToRelative(1.43f, -1.43f);
            pathBuilder3.curveTo(15.15f, 2.39f, 14.13f, 2.0f, 13.0f, 2.0f);
            pathBuilder3.curveToRelative(-1.47f, 0.0f, -5.44f, 0.0f, -5.5f, 0.0f);
            pathBuilder3.verticalLineToRelative(2.0f);
            pathBuilder3.horizontalLineTo(9.0f);
            pathBuilder3.verticalLineToRelative(2.11f);
            pathBuilder3.curveTo(7.22f, 6.48f, 5.8f, 7.79f, 5.25f, 9.5f);
            // 5.25 plus 2.16 gives (7.41, 9.5), next to the first path's (7.42, 9.5); the first
            // path's two curves then repeat up to (12.99, 10.9).
            pathBuilder3.horizontalLineToRelative(2.16f);
            pathBuilder3.curveTo(7.94f, 8.61f, 8.89f, 8.0f, 10.0f, 8.0f);
            pathBuilder3.curveToRelative(1.62f, 0.0f, 2.94f, 1.29f, 2.99f, 2.9f);
            pathBuilder3.lineTo(15.0f, 11.65f);
            pathBuilder3.verticalLineTo(11.0f);
            pathBuilder3.curveTo(15.0f, 8.58f, 13.28f, 6.56f, 11.0f, 6.1f);
            pathBuilder3.close();
            // Outer outline traced: (22, 20), (14, 22.5), (7, 20.56), (7, 22), (1, 22), (1, 11),
            // (8.97, 11), (15.13, 13.3), a curve to (17, 16), then right to (19, 16) and a curve
            // back to (22, 19).
            pathBuilder3.moveTo(22.0f, 19.0f);
            pathBuilder3.verticalLineToRelative(1.0f);
            pathBuilder3.lineToRelative(-8.0f, 2.5f);
            pathBuilder3.lineToRelative(-7.0f, -1.94f);
            pathBuilder3.verticalLineTo(22.0f);
            pathBuilder3.horizontalLineTo(1.0f);
            pathBuilder3.verticalLineTo(11.0f);
            pathBuilder3.horizontalLineToRelative(7.97f);
            pathBuilder3.lineToRelative(6.16f, 2.3f);
            pathBuilder3.curveTo(16.25f, 13.72f, 17.0f, 14.8f, 17.0f, 16.0f);
            pathBuilder3.horizontalLineToRelative(2.0f);
            pathBuilder3.curveTo(20.66f, 16.0f, 22.0f, 17.34f, 22.0f, 19.0f);
            pathBuilder3.close();
            // These two subpaths repeat the first path's rectangle and zigzag outline command for
            // command, so editing one copy without the other misaligns the two layers.
            pathBuilder3.moveTo(5.0f, 20.0f);
            pathBuilder3.verticalLineToRelative(-7.0f);
            pathBuilder3.horizontalLineTo(3.0f);
            pathBuilder3.verticalLineToRelative(7.0f);
            pathBuilder3.horizontalLineTo(5.0f);
            pathBuilder3.close();
            pathBuilder3.moveTo(19.9f, 18.57f);
            pathBuilder3.curveToRelative(-0.16f, -0.33f, -0.51f, -0.56f, -0.9f, -0.56f);
            pathBuilder3.horizontalLineToRelative(-5.35f);
            pathBuilder3.curveToRelative(-0.54f, 0.0f, -1.07f, -0.09f, -1.58f, -0.26f);
            pathBuilder3.lineToRelative(-2.38f, -0.79f);
            pathBuilder3.lineToRelative(0.63f, -1.9f);
            pathBuilder3.lineToRelative(2.38f, 0.79f);
            pathBuilder3.curveTo(13.01f, 15.95f, 15.0f, 16.0f, 15.0f, 16.0f);
            pathBuilder3.curveToRelative(0.0f, -0.37f, -0.23f, -0.7f, -0.57f, -0.83f);
            pathBuilder3.lineTo(8.61f, 13.0f);
            pathBuilder3.horizontalLineTo(7.0f);
            pathBuilder3.verticalLineToRelative(5.48f);
            pathBuilder3.lineToRelative(6.97f, 1.93f);
            pathBuilder3.lineTo(19.9f, 18.57f);
            pathBuilder3.close();
            ImageVector.ImageVectorBuilder imageVectorBuilder2 = ImageVector.ImageVectorBuilder.addPath(
                    imageVectorBuilder,
                    pathBuilder3.getNodes(),
                    tint2,
                    "",
                    fill2,
                    1.0f,
                    null,
                    1.0f,
                    1.0f,
                    strokeCap3,
                    strokeJoin3,
                    1.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    14336,
                    null
            );

            // Only the second addPath result is built and cached; once it is cached, all the work
            // above is skipped.
            cleanHandsIcon = imageVectorBuilder2.build();
        }

        return cleanHandsIcon;
    }
}
