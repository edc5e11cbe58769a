/*
 * Builds a 24 by 24 filled vector icon of four black five-sided shapes, one on each side, each
 * with its tip pointing toward the centre. The icon is stored in a static field, so the path is
 * built on the first call and that same instance is returned afterwards.
 */
package unnamed;

public final class GamesIconKt {
    /**
     * Null until the first getGamesIcon call; once built, this instance is returned unchanged.
     */
    public static ImageVector cachedGamesIcon;

    /**
     * Returns the cached icon if it exists; otherwise it builds the path, caches the result and
     * returns it.
     */
    public static final ImageVector getGamesIcon(Icons.Filled filled) {
        ImageVector imageVector = cachedGamesIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // The default size is 24dp over a 24 by 24 viewport, so one path unit maps to one dp.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.Games", Dp2.dp(24.0f), Dp2.dp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int defaultFillType = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.getBlack(), null);
        int butt = StrokeCap.Companion.getButt();
        int miter = StrokeJoin.Companion.getMiter();
        PathBuilder pathBuilder = new PathBuilder();
        // Top shape traced: from (15,7.5) up to (15,2), left to (9,2), down to (9,7.5), then to
        // (12,10.5) and back to (15,7.5), giving a tab whose tip points down at the centre.
        pathBuilder.moveTo(15.0f, 7.5f);
        pathBuilder.verticalLineTo(2.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.verticalLineToRelative(5.5f);
        pathBuilder.lineToRelative(3.0f, 3.0f);
        pathBuilder.lineToRelative(3.0f, -3.0f);
        pathBuilder.close();
        // The left, bottom and right shapes repeat this pattern with their tips at (10.5,12),
        // (12,13.5) and (13.5,12).
        pathBuilder.moveTo(7.5f, 9.0f);
        pathBuilder.horizontalLineTo(2.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.horizontalLineToRelative(5.5f);
        pathBuilder.lineToRelative(3.0f, -3.0f);
        pathBuilder.lineToRelative(-3.0f, -3.0f);
        pathBuilder.close();
        pathBuilder.moveTo(9.0f, 16.5f);
        pathBuilder.verticalLineTo(22.0f);
        pathBuilder.horizontalLineToRelative(6.0f);
        pathBuilder.verticalLineToRelative(-5.5f);
        pathBuilder.lineToRelative(-3.0f, -3.0f);
        pathBuilder.lineToRelative(-3.0f, 3.0f);
        pathBuilder.close();
        pathBuilder.moveTo(16.5f, 9.0f);
        pathBuilder.lineToRelative(-3.0f, 3.0f);
        pathBuilder.lineToRelative(3.0f, 3.0f);
        pathBuilder.horizontalLineTo(22.0f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.horizontalLineToRelative(-5.5f);
        pathBuilder.close();
        // All four closed subpaths go into one path, filled in solid black at full alpha with the
        // default fill type.
        cachedGamesIcon = ImageVector.Builder.addPath$default(imageVectorBuilder, pathBuilder.getNodes(), defaultFillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, butt, miter, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        return cachedGamesIcon;
    }
}
