/*
 * Builds a 24 by 24 icon of a hash sign and caches it in a static field, so only the first call
 * builds it. A single black filled path has two closed subpaths: the outline of the whole sign and
 * the small parallelogram where the strokes cross.
 */
package unnamed;

public final class TwoToneNumbers {
    /**
     * Cached icon, returned without rebuilding once it is set.
     */
    public static ImageVector twoToneNumbersIcon;

    public static final ImageVector getTwoToneNumbers(IconsKt.TwoTone twoTone) {
        if (twoToneNumbersIcon != null) {
            return twoToneNumbersIcon;
        }
        ImageVector.Builder builder = new ImageVector.Builder("TwoTone.Numbers", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color2.Defaults.getBlack(), null);
        int strokeCap = StrokeCap.Defaults.getButt();
        int strokeJoin = StrokeJoin.Defaults.getBevel();
        PathBuilder pathBuilder = new PathBuilder();
        // Outline walks around all four slanted strokes. Each vertical stroke steps 1 across for
        // every 4 down, for example from (17,8) up to (18,4). Each horizontal bar is 2 high,
        // running between y 8 and 10 and between y 14 and 16.
        pathBuilder.moveTo(20.5f, 10.0f);
        pathBuilder.lineTo(21.0f, 8.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.lineToRelative(1.0f, -4.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.lineToRelative(-1.0f, 4.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.lineToRelative(1.0f, -4.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.lineTo(9.0f, 8.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.lineToRelative(-0.5f, 2.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.lineToRelative(-1.0f, 4.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.lineTo(3.0f, 16.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.lineToRelative(-1.0f, 4.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.lineToRelative(1.0f, -4.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.lineToRelative(-1.0f, 4.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.lineToRelative(1.0f, -4.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.lineToRelative(0.5f, -2.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.lineToRelative(1.0f, -4.0f);
        pathBuilder.horizontalLineTo(20.5f);
        pathBuilder.close();
        // Inner parallelogram (13.5,14), (9.5,14), (10.5,10), (14.5,10) is the gap enclosed where
        // the four strokes cross.
        pathBuilder.moveTo(13.5f, 14.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.lineToRelative(1.0f, -4.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.lineTo(13.5f, 14.0f);
        pathBuilder.close();
        // Adds the path with the shared black fill, butt cap and bevel join, builds the icon, and
        // stores it in the field.
        return twoToneNumbersIcon = ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
    }
}
