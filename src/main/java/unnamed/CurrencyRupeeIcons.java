/*
 * Builds the 24-by-24 "Sharp.CurrencyRupee" vector icon once, from a single closed outline painted
 * with the default brush, and keeps it in a static field so later calls return the cached
 * instance.
 */
package unnamed;

public final class CurrencyRupeeIcons {
    public static ImageVector _currencyRupee;

    public static final ImageVector getCurrencyRupee(IconSet.SharpStyle $this$currencyRupee) {
        ImageVector imageVector = _currencyRupee;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Sharp.CurrencyRupee", Dp2.of(24f), Dp2.of(24f), 24f, 24f, 0L, 0, false, 96, null);
        int color = ColorKey.defaultKey();
        Color2.Companion colors = Color2.Companion;
        Brush brush = new Brush(colors.defaultColor(), null);
        int cap = CapUtil.Companion.defaultCap();
        int join = JoinUtil.Companion.defaultJoin();
        PathBuilder pathBuilder = new PathBuilder();
        // Traced in absolute terms, the top bar spans x 6 to 18 and y 3 to 5, and the second bar
        // spans y 7 to 9. The curve from (15.98,9) closes the bowl at (10.5,14).
        pathBuilder.moveTo(13.66f, 7f);
        pathBuilder.curveTo(13.1f, 5.82f, 11.9f, 5f, 10.5f, 5f);
        pathBuilder.lineTo(6f, 5f);
        pathBuilder.verticalLineTo(3f);
        pathBuilder.horizontalLineToRelative(12f);
        pathBuilder.verticalLineToRelative(2f);
        pathBuilder.lineToRelative((float) -3.26f, 0f);
        pathBuilder.curveToRelative(0.48f, 0.58f, 0.84f, 1.26f, 1.05f, 2f);
        pathBuilder.lineTo(18f, 7f);
        pathBuilder.verticalLineToRelative(2f);
        pathBuilder.lineToRelative((float) -2.02f, 0f);
        pathBuilder.curveToRelative((float) -0.25f, (float) 2.8f, (float) -2.61f, 5f, (float) -5.48f, 5f);
        pathBuilder.horizontalLineTo(9.77f);
        // The diagonal leg runs from (9.77,14) to (16.5,21), steps 2.77 left to (13.73,21), then
        // returns to (7,14) before the bowl's inner edge at y 12.
        pathBuilder.lineToRelative(6.73f, 7f);
        pathBuilder.horizontalLineToRelative((float) -2.77f);
        pathBuilder.lineTo(7f, 14f);
        pathBuilder.verticalLineToRelative((float) -2f);
        pathBuilder.horizontalLineToRelative(3.5f);
        pathBuilder.curveToRelative(1.76f, 0f, 3.22f, -(float) 1.3f, 3.46f, (float) -3f);
        pathBuilder.lineTo(6f, 9f);
        pathBuilder.verticalLineTo(7f);
        pathBuilder.lineTo(13.66f, 7f);
        pathBuilder.close();
        ImageVector.Builder imageVectorBuilder2 = (ImageVector.Builder) null;
        _currencyRupee = imageVectorBuilder2.addPath(imageVectorBuilder, pathBuilder.getNodes(), color, "", brush, 1f, null, 1f, 1f, cap, join, 1f, 0f, 0f, 0f, 14336, null)
                .build();
        return _currencyRupee;
    }
}
