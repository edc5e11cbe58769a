/*
 * Lazily builds the 24 by 24 Filled.ToggleOn vector from one path with two closed subpaths, caches
 * it in a static field and returns the cached instance on later calls.
 */
package unnamed;

public final class ToggleOnIcons {

    public static ImageVector toggleOnIcon;

    public static final ImageVector getToggleOn(IconSet.FilledIcons $this$ToggleOn) {
        ImageVector imageVector = ToggleOnIcons.toggleOnIcon;
        if (imageVector != null) return imageVector;

        ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder(
                "Filled.ToggleOn",
                Dp2.dp(24.0f),
                Dp2.dp(24.0f),
                24.0f, 24.0f,
                0L,
                0,
                false,
                96,
                null
        );

        // The first subpath starts at (17, 7) and goes to (7, 7). Its relative curve then steps
        // (-5, 5) to (2, 12), and the next one steps (5, 5) to (7, 17). The second subpath starts
        // at (17, 15), and its four relative curves pass through (14, 12), (17, 9) and (20, 12)
        // and back to (17, 15), tracing a round shape 6 units across centered on (17, 12).
        builder = ((ImageVector.ImageVectorBuilder) null).addPath(
                builder,
                new PathBuilder()
                        .moveTo(17.0f, 7.0f)
                        .lineToAbsolute(7.0f, 7.0f)
                        .curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
                        .smoothCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f)
                        .horizontalLineTo(17.0f)
                        .curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                        .smoothCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f)
                        .close()
                        .moveTo(17.0f, 15.0f)
                        .curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f)
                        .smoothCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f)
                        .smoothCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f)
                        .smoothCurveToRelative(-1.34f, 3.0f, -3.0f, 3.0f)
                        .close()
                        .toNodes(),
                VectorDefaults.defaultFillType(),
                "",
                new Brush(ColorFilter.DEFAULTS.defaultColor(), null),
                1.0f,
                null,
                1.0f,
                1.0f,
                CapUtil.STROKE_CAP.defaultCap(),
                JoinUtil.STROKE_JOIN.defaultJoin(),
                1.0f,
                0.0f,
                0.0f,
                0.0f,
                14336,
                null
        );

        // Caching here makes the null check above return early on every later call.
        toggleOnIcon = builder.build();
        return toggleOnIcon;
    }
}
