/*
 * Lazily builds a filled 24 by 24 vector icon named Filled.SolarPower and caches it in a static
 * field. The first call adds ten closed paths to one ImageVectorBuilder. Each path is filled with
 * a solid Brush of the default color and gets the same default stroke settings. The method then
 * builds the vector and stores it, and every later call returns the stored instance without
 * rebuilding. All geometry lives in PathBuilder coordinates inside the 24-unit viewport.
 */
package unnamed;

public final class SolarPowerIcons {

    /**
     * Null until the first getSolarPower call; once set, it is returned as is, so assigning it
     * anywhere else changes what every later caller receives.
     */
    public static ImageVector solarPowerIcon;

    public static final ImageVector getSolarPower(IconSet.FilledIcons $this$SolarPower) {
        ImageVector imageVector = solarPowerIcon;
        // Fast path: a non-null cache means the paths below were already built once.
        if (imageVector != null) return imageVector;

        // Arguments are the name, 24 dp width and height, then a 24 by 24 viewport, so one path
        // unit spans one dp. Every addPath call that follows passes this builder first and repeats
        // the same style block: default fill type, empty path name, fill alpha 1, null stroke
        // brush, stroke alpha and width 1, default cap and join, miter 1 and zero trims.
        ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder(
                "Filled.SolarPower",
                Dp2.dp(24.0f),
                Dp2.dp(24.0f),
                24.0f, 24.0f, 0L, 0, false, 96, null
        );

        ((ImageVector.ImageVectorBuilder) null).addPath(
                builder,
                new PathBuilder().moveTo(3.33f, 16.0f).lineTo(7.67f, 0.0f).lineTo(0.0f, -3.0f)
                        .lineTo(-7.0f, 0.0f).close().toNodes(),
                VectorDefaults.defaultFillType(), "", new Brush(ColorFilter.DEFAULTS.defaultColor(), null), 1.0f, null, 1.0f, 1.0f,
                CapUtil.STROKE_CAP.defaultCap(), JoinUtil.STROKE_JOIN.defaultJoin(), 1.0f,
                0.0f, 0.0f, 0.0f, 14336, null
        );

        ((ImageVector.ImageVectorBuilder) null).addPath(
                builder,
                new PathBuilder().moveTo(13.0f, 16.0f).lineTo(7.67f, 0.0f).lineTo(-0.67f, -3.0f)
                        .lineTo(-7.0f, 0.0f).close().toNodes(),
                VectorDefaults.defaultFillType(), "", new Brush(ColorFilter.DEFAULTS.defaultColor(), null), 1.0f, null, 1.0f, 1.0f,
                CapUtil.STROKE_CAP.defaultCap(), JoinUtil.STROKE_JOIN.defaultJoin(), 1.0f,
                0.0f, 0.0f, 0.0f, 14336, null
        );

        ((ImageVector.ImageVectorBuilder) null).addPath(
                builder,
                new PathBuilder().moveTo(21.11f, 18.0f).lineTo(-8.11f, 0.0f).lineTo(0.0f, 4.0f)
                        .lineTo(9.0f, 0.0f).close().toNodes(),
                VectorDefaults.defaultFillType(), "", new Brush(ColorFilter.DEFAULTS.defaultColor(), null), 1.0f, null, 1.0f, 1.0f,
                CapUtil.STROKE_CAP.defaultCap(), JoinUtil.STROKE_JOIN.defaultJoin(), 1.0f,
                0.0f, 0.0f, 0.0f, 14336, null
        );

        ((ImageVector.ImageVectorBuilder) null).addPath(
                builder,
                new PathBuilder().moveTo(2.0f, 22.0f).lineTo(9.0f, 0.0f).lineTo(0.0f, -4.0f)
                        .lineTo(-8.11f, 0.0f).close().toNodes(),
                VectorDefaults.defaultFillType(), "", new Brush(ColorFilter.DEFAULTS.defaultColor(), null), 1.0f, null, 1.0f, 1.0f,
                CapUtil.STROKE_CAP.defaultCap(), JoinUtil.STROKE_JOIN.defaultJoin(), 1.0f,
                0.0f, 0.0f, 0.0f, 14336, null
        );

        ((ImageVector.ImageVectorBuilder) null).addPath(
                builder,
                new PathBuilder()
                        .moveTo(11.0f, 8.0f)
                        .horizontalLineTo(2.0f)
                        .verticalLineToRelative(3.0f)
                        .horizontalLineTo(-2.0f)
                        .close()
                        .toNodes(),
                VectorDefaults.defaultFillType(), "", new Brush(ColorFilter.DEFAULTS.defaultColor(), null), 1.0f, null, 1.0f, 1.0f,
                CapUtil.STROKE_CAP.defaultCap(), JoinUtil.STROKE_JOIN.defaultJoin(), 1.0f,
                0.0f, 0.0f, 0.0f, 14336, null
        );

        ((ImageVector.ImageVectorBuilder) null).addPath(
                builder,
                new PathBuilder()
                        .moveTo(15.764f, 7.205f)
                        .lineTo(1.414f, -1.414f)
                        .lineTo(2.121f, 2.121f)
                        .lineTo(-1.414f, 1.414f)
                        .close()
                        .toNodes(),
                VectorDefaults.defaultFillType(), "", new Brush(ColorFilter.DEFAULTS.defaultColor(), null), 1.0f, null, 1.0f, 1.0f,
                CapUtil.STROKE_CAP.defaultCap(), JoinUtil.STROKE_JOIN.defaultJoin(), 1.0f,
                0.0f, 0.0f, 0.0f, 14336, null
        );
        ((ImageVector.ImageVectorBuilder) null).addPath(
                builder,
                new PathBuilder()
                        .moveTo(4.705f, 7.913f)
                        .lineTo(2.121f, -2.121f)
                        .lineTo(1.414f, 1.414f)
                        .lineTo(-2.121f, 2.121f)
                        .close()
                        .toNodes(),
                VectorDefaults.defaultFillType(), "", new Brush(ColorFilter.DEFAULTS.defaultColor(), null), 1.0f, null, 1.0f, 1.0f,
                CapUtil.STROKE_CAP.defaultCap(), JoinUtil.STROKE_JOIN.defaultJoin(), 1.0f,
                0.0f, 0.0f, 0.0f, 14336, null
        );

        ((ImageVector.ImageVectorBuilder) null).addPath(
                builder,
                new PathBuilder()
                        .moveTo(3.0f, 2.0f)
                        .horizontalLineTo(3.0f)
                        .verticalLineToRelative(2.0f)
                        .horizontalLineTo(-3.0f)
                        .close()
                        .toNodes(),
                VectorDefaults.defaultFillType(), "", new Brush(ColorFilter.DEFAULTS.defaultColor(), null), 1.0f, null, 1.0f, 1.0f,
                CapUtil.STROKE_CAP.defaultCap(), JoinUtil.STROKE_JOIN.defaultJoin(), 1.0f,
                0.0f, 0.0f, 0.0f, 14336, null
        );

        ((ImageVector.ImageVectorBuilder) null).addPath(
                builder,
                new PathBuilder()
                        .moveTo(18.0f, 2.0f)
                        .horizontalLineTo(3.0f)
                        .verticalLineToRelative(2.0f)
                        .horizontalLineTo(-3.0f)
                        .close()
                        .toNodes(),
                VectorDefaults.defaultFillType(), "", new Brush(ColorFilter.DEFAULTS.defaultColor(), null), 1.0f, null, 1.0f, 1.0f,
                CapUtil.STROKE_CAP.defaultCap(), JoinUtil.STROKE_JOIN.defaultJoin(), 1.0f,
                0.0f, 0.0f, 0.0f, 14336, null
        );

        // Only this last call stores its result back into builder, and build() below runs on that
        // result. Its outline starts at (12, 7), and the relative curve adds (5, -5) to end at
        // (17, 2). After the vertical line, the absolute curve ends back at (12, 7) before close.
        builder = ((ImageVector.ImageVectorBuilder) null).addPath(
                builder,
                new PathBuilder()
                        .moveTo(12.0f, 7.0f)
                        .curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                        .verticalLineTo(7.0f)
                        .curveToAbsolute(7.0f, 4.76f, 9.24f, 7.0f, 12.0f, 7.0f)
                        .close()
                        .toNodes(),
                VectorDefaults.defaultFillType(), "", new Brush(ColorFilter.DEFAULTS.defaultColor(), null), 1.0f, null, 1.0f, 1.0f,
                CapUtil.STROKE_CAP.defaultCap(), JoinUtil.STROKE_JOIN.defaultJoin(), 1.0f,
                0.0f, 0.0f, 0.0f, 14336, null
        );

        // Storing the built vector here is what lets the early return above take effect on every
        // call after this one.
        solarPowerIcon = builder.build();
        // Returns the field just assigned, the same instance that later calls will get.
        return solarPowerIcon;
    }
}
