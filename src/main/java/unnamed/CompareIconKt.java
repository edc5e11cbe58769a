/*
 * Builds the outlined compare icon on first call as a 24 by 24 vector of three subpaths in one
 * solid fill, caches it in the static field, and returns the cached instance afterwards.
 */
package unnamed;

public final class CompareIconKt {
   public static ImageVector _compare;

   public static final ImageVector getCompare(IconSet.OutlinedIcons iconSet) {
      ImageVector cached = _compare;
      if (cached != null) {
         return cached;
      }
      ImageVector.Builder builder = new ImageVector.Builder("Outlined.Compare", Dp.of(24.0F), Dp.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
      int fillType = VectorKt.getDefaultFillType();
      SolidColor fill = new SolidColor(ColorKey.companion.getKey(), null);
      int strokeCap = StrokeLineCap.companion.getDefault();
      int strokeJoin = StrokeLineJoin.companion.getDefault();
      PathBuilder path = new PathBuilder();
      // Left panel with rounded left corners, x 3 to 10, y 3 to 21, joined to a divider bar x 10
      // to 12 that spans y 1 to 23.
      path.moveTo(10.0F, 3.0F);
      path.lineTo(5.0F, 3.0F);
      path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
      path.verticalLineToRelative(14.0F);
      path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
      path.horizontalLineToRelative(5.0F);
      path.verticalLineToRelative(2.0F);
      path.horizontalLineToRelative(2.0F);
      path.lineTo(12.0F, 1.0F);
      path.horizontalLineToRelative(-2.0F);
      path.verticalLineToRelative(2.0F);
      path.close();
      // Triangle with corners (10,18), (5,18) and (10,12), wound opposite to the panel so it is
      // cut out of it.
      path.moveTo(10.0F, 18.0F);
      path.lineTo(5.0F, 18.0F);
      path.lineToRelative(5.0F, -6.0F);
      path.verticalLineToRelative(6.0F);
      path.close();
      // Right panel outline x 14 to 21, y 3 to 21; the relative step of -5,-6 from (19,18) reaches
      // (14,12) and leaves a solid triangle at the lower left.
      path.moveTo(19.0F, 3.0F);
      path.horizontalLineToRelative(-5.0F);
      path.verticalLineToRelative(2.0F);
      path.horizontalLineToRelative(5.0F);
      path.verticalLineToRelative(13.0F);
      path.lineToRelative(-5.0F, -6.0F);
      path.verticalLineToRelative(9.0F);
      path.horizontalLineToRelative(5.0F);
      path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
      path.lineTo(21.0F, 5.0F);
      path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
      path.close();
      return _compare = ImageVector.Builder
            .addPath(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
   }
}
