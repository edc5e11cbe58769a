/*
 * Lazily builds and caches a 24 by 24 rounded envelope icon as one opaque path: a filled rounded
 * rectangle with a V-shaped band cut out for the flap. The vector is not auto-mirrored.
 */
package unnamed;

public final class MarkUnreadRoundedIcon {

    /**
     * Null until first use; later calls return the cached vector.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector _get_MarkUnreadRounded_(Icons.Rounded $this$markUnreadRounded) {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Rounded.Markunread",
                Dp.constructorImpl(24.0F),
                Dp.constructorImpl(24.0F),
                24.0F,
                24.0F,
                0L,
                0,
                false,
                96,
                null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
        int strokeLineCap = StrokeCap.Companion.getButt();
        int strokeLineJoin = StrokeJoin.Companion.getBevel();

        PathBuilder pathBuilder = new PathBuilder();
        // Envelope body from x 2 to 22 and y 4 to 20, with corners rounded at radius 2.
        pathBuilder.moveTo(20.0F, 4.0F);
        pathBuilder.lineTo(4.0F, 4.0F);
        pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder.verticalLineToRelative(12.0F);
        pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.horizontalLineToRelative(16.0F);
        pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.lineTo(22.0F, 6.0F);
        pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder.close();
        // The flap band runs from the right edge down to 12,12.34 and back up through 12,11, with
        // rounded ends near x 4 and 20. It winds opposite to the body, so it stays empty.
        pathBuilder.moveTo(19.6F, 8.25F);
        pathBuilder.lineToRelative(-6.54F, 4.09F);
        pathBuilder.curveToRelative(-0.65F, 0.41F, -1.47F, 0.41F, -2.12F, 0.0F);
        pathBuilder.lineTo(4.4F, 8.25F);
        pathBuilder.curveToRelative(-0.25F, -0.16F, -0.4F, -0.43F, -0.4F, -0.72F);
        pathBuilder.curveToRelative(0.0F, -0.67F, 0.73F, -1.07F, 1.3F, -0.72F);
        pathBuilder.lineTo(12.0F, 11.0F);
        pathBuilder.lineToRelative(6.7F, -4.19F);
        pathBuilder.curveToRelative(0.57F, -0.35F, 1.3F, 0.05F, 1.3F, 0.72F);
        pathBuilder.curveToRelative(0.0F, 0.29F, -0.15F, 0.56F, -0.4F, 0.72F);
        pathBuilder.close();

        // A single layer at full alpha; building and caching happen together.
        cachedIcon = ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), fillType, "", fill,
                1.0F, null, 1.0F, 1.0F, strokeLineCap, strokeLineJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
        return cachedIcon;
    }
}
