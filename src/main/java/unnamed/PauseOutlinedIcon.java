/*
 * Lazily builds and caches a 24 by 24 pause icon: two filled upright bars in one opaque path, not
 * auto-mirrored. Later calls return the cached vector.
 */
package unnamed;

public final class PauseOutlinedIcon {

    /**
     * Null until first use; after that, the same vector is returned.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector _get_PauseOutlined_(Icons.Outlined $this$pauseOutlined) {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Pause",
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
        // The left bar spans x 6 to 10 and y 5 to 19.
        pathBuilder.moveTo(6.0F, 19.0F);
        pathBuilder.horizontalLineToRelative(4.0F);
        pathBuilder.lineTo(10.0F, 5.0F);
        pathBuilder.lineTo(6.0F, 5.0F);
        pathBuilder.verticalLineToRelative(14.0F);
        pathBuilder.close();
        // The right bar spans x 14 to 18 over the same height, leaving a 4-unit gap between the
        // bars.
        pathBuilder.moveTo(14.0F, 5.0F);
        pathBuilder.verticalLineToRelative(14.0F);
        pathBuilder.horizontalLineToRelative(4.0F);
        pathBuilder.lineTo(18.0F, 5.0F);
        pathBuilder.horizontalLineToRelative(-4.0F);
        pathBuilder.close();

        // Full fill and stroke alpha; the built vector is cached before it is returned.
        cachedIcon = ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), fillType, "", fill,
                1.0F, null, 1.0F, 1.0F,
                strokeLineCap,
                strokeLineJoin,
                1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();

        return cachedIcon;
    }
}
