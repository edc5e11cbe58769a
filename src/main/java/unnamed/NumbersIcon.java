/*
 * Builds a filled 24 by 24 hash-mark icon on the first call and caches it in a static field,
 * returning the stored object on later calls. One subpath traces the slanted grid outline, and a
 * second marks out the central cell.
 */
package unnamed;

public final class NumbersIcon {
    /**
     * Null until the first getter call fills it; after that every call returns this same object.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getNumbersIcon(IconSet.FilledIcons icons) {
        ImageVector cached = NumbersIcon.cachedIcon;
        if (cached != null) {
            return cached;
        }
        // The default size is 24 dp and the viewport is 24 units, so coordinates map one to one
        // onto dp.
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Numbers", Dp.dp(24.0F), Dp.dp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
        int fillType = VectorDefaults.getDefaultFillType();
        SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getBevel();
        PathBuilder path = new PathBuilder();
        // Outer outline of the hash. Each slanted stroke moves 1 unit in x for every 4 units in y,
        // for example from (17,8) up to (18,4), and each bar is 2 units thick.
        path.moveTo(20.5F, 10.0F);
        path.lineTo(21.0F, 8.0F);
        path.horizontalLineToRelative(-4.0F);
        path.lineToRelative(1.0F, -4.0F);
        path.horizontalLineToRelative(-2.0F);
        path.lineToRelative(-1.0F, 4.0F);
        path.horizontalLineToRelative(-4.0F);
        path.lineToRelative(1.0F, -4.0F);
        path.horizontalLineToRelative(-2.0F);
        path.lineTo(9.0F, 8.0F);
        path.horizontalLineTo(5.0F);
        path.lineToRelative(-0.5F, 2.0F);
        path.horizontalLineToRelative(4.0F);
        path.lineToRelative(-1.0F, 4.0F);
        path.horizontalLineToRelative(-4.0F);
        path.lineTo(3.0F, 16.0F);
        path.horizontalLineToRelative(4.0F);
        path.lineToRelative(-1.0F, 4.0F);
        path.horizontalLineToRelative(2.0F);
        path.lineToRelative(1.0F, -4.0F);
        path.horizontalLineToRelative(4.0F);
        path.lineToRelative(-1.0F, 4.0F);
        path.horizontalLineToRelative(2.0F);
        path.lineToRelative(1.0F, -4.0F);
        path.horizontalLineToRelative(4.0F);
        path.lineToRelative(0.5F, -2.0F);
        path.horizontalLineToRelative(-4.0F);
        path.lineToRelative(1.0F, -4.0F);
        path.horizontalLineTo(20.5F);
        path.close();
        // Central parallelogram from (9.5,14) to (14.5,10). It winds opposite to the outline, so
        // under a nonzero rule it shows as a hole.
        path.moveTo(13.5F, 14.0F);
        path.horizontalLineToRelative(-4.0F);
        path.lineToRelative(1.0F, -4.0F);
        path.horizontalLineToRelative(4.0F);
        path.lineTo(13.5F, 14.0F);
        path.close();
        // The path is added with 1.0 for its alpha arguments, and the result is cached in the same
        // expression that returns it.
        return NumbersIcon.cachedIcon = ((ImageVector.Builder) null)
                .addPath(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
    }
}
