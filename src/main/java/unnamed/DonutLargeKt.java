/*
 * Builds the 24 by 24 "Sharp.DonutLarge" vector icon on first request and caches it in a static
 * field, returning the cached instance afterward. The single black path is made of three closed
 * ring segments drawn with the path builder.
 */
package unnamed;

public final class DonutLargeKt {
    /**
     * Null until the first call to getDonutLarge, then holds the built icon.
     */
    public static ImageVector _donutLarge;

    public static final ImageVector getDonutLarge(IconSet.SharpStyle sharpStyle) {
        ImageVector imageVector = _donutLarge;
        if (imageVector != null) {
            return imageVector;
        }
        // Default mask 96 (bits 5 and 6) leaves the tint color and tint blend mode at their
        // defaults; auto-mirroring is passed explicitly as false.
        ImageVector.Builder builder = new ImageVector.Builder("Sharp.DonutLarge", Dp.m6524constructorimpl(24.0f), Dp.m6524constructorimpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = new SolidColor(Color.INSTANCE.m4261getBlack0d7_KjU(), null);
        int strokeCap = StrokeCap.INSTANCE.m6114getButtKaPHkGw();
        int strokeJoin = StrokeJoin.INSTANCE.m6124getMiterLxFBmk8();
        PathBuilder pathBuilder = new PathBuilder();
        // Upper right segment: starts at (13, 5.08), curves to (18.92, 11), extends 3.03 to
        // (21.95, 11), curves back to (13, 2.05), then rises 3.03 to close at (13, 5.08).
        pathBuilder.moveTo(13.0f, 5.08f);
        pathBuilder.curveToRelative(3.06f, 0.44f, 5.48f, 2.86f, 5.92f, 5.92f);
        pathBuilder.horizontalLineToRelative(3.03f);
        pathBuilder.curveToRelative(-0.47f, -4.72f, -4.23f, -8.48f, -8.95f, -8.95f);
        pathBuilder.verticalLineToRelative(3.03f);
        pathBuilder.close();
        // Lower right segment, the mirror of the first across y = 12, spanning (18.92, 13) to
        // (21.95, 13) and down to y = 21.95.
        pathBuilder.moveTo(18.92f, 13.0f);
        pathBuilder.curveToRelative(-0.44f, 3.06f, -2.86f, 5.48f, -5.92f, 5.92f);
        pathBuilder.verticalLineToRelative(3.03f);
        pathBuilder.curveToRelative(4.72f, -0.47f, 8.48f, -4.23f, 8.95f, -8.95f);
        pathBuilder.horizontalLineToRelative(-3.03f);
        pathBuilder.close();
        // Left half: it curves from (11, 18.92) to (5, 12) and on to (11, 5.08), jumps to the
        // absolute y 2.05, then sweeps out to (2, 12) and (11, 21.95) before closing.
        pathBuilder.moveTo(11.0f, 18.92f);
        pathBuilder.curveToRelative(-3.39f, -0.49f, -6.0f, -3.4f, -6.0f, -6.92f);
        pathBuilder.reflectiveCurveToRelative(2.61f, -6.43f, 6.0f, -6.92f);
        pathBuilder.verticalLineTo(2.05f);
        pathBuilder.curveToRelative(-5.05f, 0.5f, -9.0f, 4.76f, -9.0f, 9.95f);
        pathBuilder.curveToRelative(0.0f, 5.19f, 3.95f, 9.45f, 9.0f, 9.95f);
        pathBuilder.verticalLineToRelative(-3.03f);
        pathBuilder.close();
        // Mask 14336 (bits 11 to 13) defaults the three trim arguments, so the placeholder zeros
        // do not apply; the fill is full black at alpha 1.
        return _donutLarge = ImageVector.Builder
                .m5057addPathoIyEayM$default(builder, pathBuilder.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
    }
}
