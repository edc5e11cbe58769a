/*
 * Builds the two-tone-style rupee icon on the first call and caches it in a static field,
 * returning the stored image once the field is set. Despite the style name, it adds just one
 * black-filled path. The path traces the rupee sign: two horizontal bars at the top, a bowl that
 * curves down on the right, and a diagonal leg running from the bowl's foot to the lower right.
 */
package unnamed;

public final class TwoToneCurrencyRupeeIcon {
    public static ImageVector _currencyRupee;

    public static final ImageVector getCurrencyRupee(IconSet.TwoToneStyle $this$CurrencyRupee) {
        ImageVector cached = _currencyRupee;
        if (cached != null) {
            return cached;
        } else {
            ImageVector.Builder builder = new ImageVector.Builder("TwoTone.CurrencyRupee", Dp2.of(24.0F), Dp2.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
            int fillType = ColorKey.defaultTint();
            SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
            int strokeCap = CapUtil.defaults.defaultCap();
            int strokeJoin = JoinUtil.defaults.defaultJoin();
            PathBuilder path = new PathBuilder();
            // The top bar spans x 6 to 18 between y 3 and 5. The second bar, between y 7 and 9,
            // reaches the same right edge at x 18.
            path.moveTo(13.66F, 7.0F);
            path.curveTo(13.1F, 5.82F, 11.9F, 5.0F, 10.5F, 5.0F);
            path.lineTo(6.0F, 5.0F);
            path.verticalLineTo(3.0F);
            path.horizontalLineToRelative(12.0F);
            path.verticalLineToRelative(2.0F);
            path.lineToRelative(-3.26F, 0.0F);
            path.curveToRelative(0.48F, 0.58F, 0.84F, 1.26F, 1.05F, 2.0F);
            path.lineTo(18.0F, 7.0F);
            path.verticalLineToRelative(2.0F);
            path.lineToRelative(-2.02F, 0.0F);
            // The bowl drops from (15.98, 9) to (10.5, 14). The leg then runs to the bottom edge
            // at y 21, 2.77 wide, and back up to (7, 14).
            path.curveToRelative(-0.25F, 2.8F, -2.61F, 5.0F, -5.48F, 5.0F);
            path.horizontalLineTo(9.77F);
            path.lineToRelative(6.73F, 7.0F);
            path.horizontalLineToRelative(-2.77F);
            path.lineTo(7.0F, 14.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(3.5F);
            // The inner edge of the bowl curves from (10.5, 12) up to (13.96, 9) before the second
            // bar closes the shape at (13.66, 7).
            path.curveToRelative(1.76F, 0.0F, 3.22F, -1.3F, 3.46F, -3.0F);
            path.lineTo(6.0F, 9.0F);
            path.verticalLineTo(7.0F);
            path.lineTo(13.66F, 7.0F);
            path.close();
            // The built image is stored in the static field so later calls skip the path
            // construction.
            cached = _currencyRupee = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
            return cached;
        }
    }
}
