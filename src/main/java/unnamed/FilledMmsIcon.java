/*
 * Builds the filled MMS icon as a 24 by 24 vector image on the first call and stores it in a
 * static field, so later calls return that same ImageVector. The image is one black-filled path
 * made of two closed subpaths: a speech-bubble outline with a tail at the lower left, and a
 * two-peaked mountain shape inside it.
 */
package unnamed;

public final class FilledMmsIcon {
    public static ImageVector _mms;

    public static final ImageVector getMms(IconSet.FilledIcons $this$Mms) {
        // A non-null cached value is returned as it is; the building branch runs only while the
        // field is still null.
        ImageVector cached = _mms;
        if (cached != null) {
            return cached;
        } else {
            // The viewport is 24 by 24 units at a size of 24 dp, so path coordinates map one to
            // one onto dp.
            ImageVector.Builder builder = new ImageVector.Builder("Filled.Mms", Dp2.of(24.0F), Dp2.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
            int fillType = ColorKey.defaultTint();
            SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
            int strokeCap = CapUtil.defaults.defaultCap();
            int strokeJoin = JoinUtil.defaults.defaultJoin();
            PathBuilder path = new PathBuilder();
            // The bubble starts at the top-right corner, runs left, rounds the top-left corner,
            // drops to the tail tip at (2, 22), then steps to (6, 18) and returns along the bottom
            // edge at y 18 and up the right side.
            path.moveTo(20.0F, 2.0F);
            path.horizontalLineTo(4.0F);
            path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            path.lineTo(2.0F, 22.0F);
            path.lineToRelative(4.0F, -4.0F);
            path.horizontalLineToRelative(14.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineTo(4.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            // The mountain runs from (5, 14) up to peaks at (8.5, 9.5) and (14.5, 8), through a
            // dip at (11, 12.51), down to (19, 14), and back along the base at y 14.
            path.moveTo(5.0F, 14.0F);
            path.lineToRelative(3.5F, -4.5F);
            path.lineToRelative(2.5F, 3.01F);
            path.lineTo(14.5F, 8.0F);
            path.lineToRelative(4.5F, 6.0F);
            path.horizontalLineTo(5.0F);
            path.close();
            // The built image is written to the static field before it is returned, so the next
            // call takes the cached branch.
            cached = _mms = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
            return cached;
        }
    }
}
