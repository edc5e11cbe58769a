/*
 * Builds the outlined scanner icon once as a 24 by 24 vector of four subpaths in one solid fill
 * and returns the cached instance on later calls.
 */
package unnamed;

public final class ScannerIconKt {
   public static ImageVector _scanner;

   public static final ImageVector getScanner(IconSet.OutlinedIcons iconSet) {
      ImageVector cached = _scanner;
      if (cached != null) {
         return cached;
      }
      ImageVector.Builder builder = new ImageVector.Builder("Outlined.Scanner", Dp.of(24.0F), Dp.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
      int fillType = VectorKt.getDefaultFillType();
      SolidColor fill = new SolidColor(ColorKey.companion.getKey(), null);
      int strokeCap = StrokeLineCap.companion.getDefault();
      int strokeJoin = StrokeLineJoin.companion.getDefault();
      PathBuilder path = new PathBuilder();
      // Outer outline: a slanted strip from (19.8,10.7) out to (4.2,5) and back to (17.6,12), then
      // the rounded body x 3 to 21, y 12 to 20.
      path.moveTo(19.8F, 10.7F);
      path.lineTo(4.2F, 5.0F);
      path.lineToRelative(-0.7F, 1.9F);
      path.lineTo(17.6F, 12.0F);
      path.lineTo(5.0F, 12.0F);
      path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
      path.verticalLineToRelative(4.0F);
      path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
      path.horizontalLineToRelative(14.0F);
      path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
      path.verticalLineToRelative(-5.5F);
      path.curveToRelative(0.0F, -0.8F, -0.5F, -1.6F, -1.2F, -1.8F);
      path.close();
      // Window x 5 to 19, y 14 to 18, wound against the body so it is cut out under either fill
      // rule.
      path.moveTo(19.0F, 18.0F);
      path.lineTo(5.0F, 18.0F);
      path.verticalLineToRelative(-4.0F);
      path.horizontalLineToRelative(14.0F);
      path.verticalLineToRelative(4.0F);
      path.close();
      // A small square x 6 to 8 and a bar x 10 to 18, both y 15 to 17, lie inside the window and
      // so are filled.
      path.moveTo(6.0F, 15.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(2.0F);
      path.lineTo(6.0F, 17.0F);
      path.close();
      path.moveTo(10.0F, 15.0F);
      path.horizontalLineToRelative(8.0F);
      path.verticalLineToRelative(2.0F);
      path.horizontalLineToRelative(-8.0F);
      path.close();
      return _scanner = ImageVector.Builder
            .addPath(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
   }
}
