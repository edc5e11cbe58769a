/*
 * Lazily builds a 24 by 24 list icon from two filled layers and caches it in a static field. The
 * first layer, drawn at 0.3 alpha, fills the inner square and leaves the bullet and bar shapes as
 * holes. The second layer, fully opaque, draws those same shapes plus a rounded frame around the
 * square. Stacked together, they give solid rows over a light tinted background.
 */
package unnamed;

public final class ListAltTwoToneIcon {

    /**
     * Null until the first call; after that, every call returns this same instance without
     * rebuilding it.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector _get_ListAltTwoTone_(Icons.AutoMirrored.TwoTone $this$listAltTwoTone) {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // The eighth argument, true, marks the vector as auto-mirrored, so it is flipped in
        // right-to-left layouts; the size and the viewport are both 24.
        ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.TwoTone.ListAlt",
                Dp.constructorImpl(24.0F),
                Dp.constructorImpl(24.0F),
                24.0F,
                24.0F,
                0L,
                0,
                true,
                96,
                null);

        // translucent background layer
        int fillType = VectorKt.getDefaultFillType();
        Color.Companion colors = Color.Companion;
        SolidColor fill = new SolidColor(colors.getBlack(), null);
        StrokeCap.Companion strokeCaps = StrokeCap.Companion;
        int strokeLineCap = strokeCaps.getButt();
        StrokeJoin.Companion strokeJoins = StrokeJoin.Companion;
        int strokeLineJoin = strokeJoins.getBevel();
        // The outer subpath is the square from 5,5 to 19,19 that forms the tinted area.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(5.0F, 19.0F);
        pathBuilder.horizontalLineToRelative(14.0F);
        pathBuilder.lineTo(19.0F, 5.0F);
        pathBuilder.lineTo(5.0F, 5.0F);
        pathBuilder.verticalLineToRelative(14.0F);
        pathBuilder.close();
        // Three 6 by 2 bars at x 11 to 17, on rows starting at y 7, 11 and 15. Each bar winds
        // opposite to the square, so it is cut out as a hole.
        pathBuilder.moveTo(11.0F, 7.0F);
        pathBuilder.horizontalLineToRelative(6.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineToRelative(-6.0F);
        pathBuilder.lineTo(11.0F, 7.0F);
        pathBuilder.close();
        pathBuilder.moveTo(11.0F, 11.0F);
        pathBuilder.horizontalLineToRelative(6.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineToRelative(-6.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(11.0F, 15.0F);
        pathBuilder.horizontalLineToRelative(6.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineToRelative(-6.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.close();
        // Three 2 by 2 bullets at x 7 to 9 on the same rows, also holes in this layer.
        pathBuilder.moveTo(7.0F, 7.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.lineTo(7.0F, 9.0F);
        pathBuilder.lineTo(7.0F, 7.0F);
        pathBuilder.close();
        pathBuilder.moveTo(7.0F, 11.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.lineTo(7.0F, 13.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(7.0F, 15.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.lineTo(7.0F, 17.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.close();
        // Fill alpha and stroke alpha are both 0.3 here, against 1.0 in the foreground; the same
        // builder then receives the second path.
        ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), fillType, "", fill,
                0.3F, null, 0.3F, 1.0F, strokeLineCap, strokeLineJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);

        // opaque foreground layer
        int fillType2 = VectorKt.getDefaultFillType();
        SolidColor fill2 = new SolidColor(colors.getBlack(), null);
        int strokeLineCap2 = strokeCaps.getButt();
        int strokeLineJoin2 = strokeJoins.getBevel();
        PathBuilder pathBuilder2 = new PathBuilder();
        // The same bars and bullets as the background, now drawn solid, so they fill exactly the
        // holes left above.
        pathBuilder2.moveTo(11.0F, 7.0F);
        pathBuilder2.horizontalLineToRelative(6.0F);
        pathBuilder2.verticalLineToRelative(2.0F);
        pathBuilder2.horizontalLineToRelative(-6.0F);
        pathBuilder2.close();
        pathBuilder2.moveTo(11.0F, 11.0F);
        pathBuilder2.horizontalLineToRelative(6.0F);
        pathBuilder2.verticalLineToRelative(2.0F);
        pathBuilder2.horizontalLineToRelative(-6.0F);
        pathBuilder2.close();
        pathBuilder2.moveTo(11.0F, 15.0F);
        pathBuilder2.horizontalLineToRelative(6.0F);
        pathBuilder2.verticalLineToRelative(2.0F);
        pathBuilder2.horizontalLineToRelative(-6.0F);
        pathBuilder2.close();
        pathBuilder2.moveTo(7.0F, 7.0F);
        pathBuilder2.horizontalLineToRelative(2.0F);
        pathBuilder2.verticalLineToRelative(2.0F);
        pathBuilder2.lineTo(7.0F, 9.0F);
        pathBuilder2.close();
        pathBuilder2.moveTo(7.0F, 11.0F);
        pathBuilder2.horizontalLineToRelative(2.0F);
        pathBuilder2.verticalLineToRelative(2.0F);
        pathBuilder2.lineTo(7.0F, 13.0F);
        pathBuilder2.close();
        pathBuilder2.moveTo(7.0F, 15.0F);
        pathBuilder2.horizontalLineToRelative(2.0F);
        pathBuilder2.verticalLineToRelative(2.0F);
        pathBuilder2.lineTo(7.0F, 17.0F);
        pathBuilder2.close();
        // Frame outline from 3 to 21 on both axes, with each corner rounded by a short relative
        // curve of about 0.9.
        pathBuilder2.moveTo(20.1F, 3.0F);
        pathBuilder2.lineTo(3.9F, 3.0F);
        pathBuilder2.curveToRelative(-0.5F, 0.0F, -0.9F, 0.4F, -0.9F, 0.9F);
        pathBuilder2.verticalLineToRelative(16.2F);
        pathBuilder2.curveToRelative(0.0F, 0.4F, 0.4F, 0.9F, 0.9F, 0.9F);
        pathBuilder2.horizontalLineToRelative(16.2F);
        pathBuilder2.curveToRelative(0.4F, 0.0F, 0.9F, -0.5F, 0.9F, -0.9F);
        pathBuilder2.lineTo(21.0F, 3.9F);
        pathBuilder2.curveToRelative(0.0F, -0.5F, -0.5F, -0.9F, -0.9F, -0.9F);
        pathBuilder2.close();
        // This inner square from 5 to 19 winds against the frame, leaving only a 2-unit border;
        // the translucent layer shows through the window.
        pathBuilder2.moveTo(19.0F, 19.0F);
        pathBuilder2.lineTo(5.0F, 19.0F);
        pathBuilder2.lineTo(5.0F, 5.0F);
        pathBuilder2.horizontalLineToRelative(14.0F);
        pathBuilder2.verticalLineToRelative(14.0F);
        pathBuilder2.close();

        // The second path is added, the vector built and the result cached in one step; the
        // builder is not used again.
        cachedIcon = ImageVector.Builder.addPath$default(builder, pathBuilder2.getNodes(), fillType2, "", fill2,
                1.0F, null, 1.0F, 1.0F, strokeLineCap2, strokeLineJoin2, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
        return cachedIcon;
    }
}
