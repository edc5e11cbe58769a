/*
 * Builds the 24 by 24 "Sharp.Landscape" vector icon on first request and reuses the static cached
 * copy afterward. A single closed black path outlines two peaks. The path runs from (14, 6) down
 * to (10.25, 11) and (13.1, 14.8), steps to (11.5, 16), curves up to a smaller peak at (7, 10),
 * descends to (1, 18), runs along the base to (23, 18), and returns to (14, 6).
 */
package unnamed;

public final class LandscapeKt {
    /**
     * Null until the first call to getLandscape, then holds the built icon.
     */
    public static ImageVector _landscape;

    public static final ImageVector getLandscape(IconSet.SharpStyle sharpStyle) {
        ImageVector imageVector = _landscape;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Sharp.Landscape", Dp.m6524constructorimpl(24.0f), Dp.m6524constructorimpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = new SolidColor(Color.INSTANCE.m4261getBlack0d7_KjU(), null);
        int strokeCap = StrokeCap.INSTANCE.m6114getButtKaPHkGw();
        int strokeJoin = StrokeJoin.INSTANCE.m6124getMiterLxFBmk8();
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(14.0f, 6.0f);
        pathBuilder.lineToRelative(-3.75f, 5.0f);
        pathBuilder.lineToRelative(2.85f, 3.8f);
        pathBuilder.lineToRelative(-1.6f, 1.2f);
        pathBuilder.curveTo(9.81f, 13.75f, 7.0f, 10.0f, 7.0f, 10.0f);
        pathBuilder.lineToRelative(-6.0f, 8.0f);
        pathBuilder.horizontalLineToRelative(22.0f);
        pathBuilder.lineTo(14.0f, 6.0f);
        pathBuilder.close();
        return _landscape = ImageVector.Builder
                .m5057addPathoIyEayM$default(builder, pathBuilder.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
    }
}
