/*
 * Builds a 24 by 24 vector icon of a framed screen with two vertical bars, and keeps it in a
 * static field so it is built on the first call only. The icon is two filled paths that share one
 * builder and one style: black solid fill, butt caps and bevel joins. The first path is the frame
 * and the second is the bars; the built result is stored and returned.
 */
package unnamed;

public final class FilledPausePresentation {
    /**
     * Holds the icon once it is built; the method below returns it as long as it is non-null.
     */
    public static ImageVector pausePresentationIcon;

    public static final ImageVector getPausePresentationIcon(IconsKt.Filled filled) {
        if (pausePresentationIcon != null) {
            return pausePresentationIcon;
        }
        // The size is 24 dp and the viewport is 24 by 24 units, so each path coordinate below maps
        // to one dp.
        ImageVector.Builder builder = new ImageVector.Builder("Filled.PausePresentation", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        Color2.Companion colorDefaults;
        SolidColor solidColor = new SolidColor((colorDefaults = Color2.Defaults).getBlack(), null);
        StrokeCap.Companion strokeCapDefaults = StrokeCap.Defaults;
        int strokeCap = strokeCapDefaults.getButt();
        StrokeJoin.Companion strokeJoinDefaults = StrokeJoin.Defaults;
        int strokeJoin = strokeJoinDefaults.getBevel();
        PathBuilder pathBuilder = new PathBuilder();
        // Inner rectangle from (3,5) to (21,19.1), traced as its own closed subpath inside the
        // outer shape drawn next.
        pathBuilder.moveTo(21.0f, 19.1f);
        pathBuilder.horizontalLineTo(3.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.horizontalLineToRelative(18.0f);
        pathBuilder.verticalLineToRelative(14.1f);
        pathBuilder.close();
        // Outer frame spans x 1 to 23 and y 3 to 21, with corners of radius 2. For example, the
        // curve from (3,3) by (-2,2) ends at (1,5), and the line then runs down 14 to (1,19).
        pathBuilder.moveTo(21.0f, 3.0f);
        pathBuilder.horizontalLineTo(3.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(18.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillType2 = VectorKt.getDefaultFillType();
        SolidColor solidColor2 = new SolidColor(colorDefaults.getBlack(), null);
        int strokeCap2 = strokeCapDefaults.getButt();
        int strokeJoin2 = strokeJoinDefaults.getBevel();
        PathBuilder pathBuilder2 = new PathBuilder();
        // First bar: (9,8) to (11,8), down to (11,16), back to (9,16), then closed, which makes it
        // 2 wide and 8 tall.
        pathBuilder2.moveTo(9.0f, 8.0f);
        pathBuilder2.horizontalLineToRelative(2.0f);
        pathBuilder2.verticalLineToRelative(8.0f);
        pathBuilder2.lineTo(9.0f, 16.0f);
        pathBuilder2.close();
        // Second bar has the same 2 by 8 size and is shifted 4 to the right, spanning x 13 to 15.
        pathBuilder2.moveTo(13.0f, 8.0f);
        pathBuilder2.horizontalLineToRelative(2.0f);
        pathBuilder2.verticalLineToRelative(8.0f);
        pathBuilder2.horizontalLineToRelative(-2.0f);
        pathBuilder2.close();
        // Adds the bars with the same style as the frame, builds the image, and caches it in the
        // field before returning it.
        return pausePresentationIcon = ImageVector.Builder.addPath$default(builder, pathBuilder2.getNodes(), fillType2, "", solidColor2, 1.0f, null, 1.0f, 1.0f, strokeCap2, strokeJoin2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
    }
}
