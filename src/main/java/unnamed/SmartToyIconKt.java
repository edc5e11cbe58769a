/*
 * Builds the filled smart-toy icon once as a 24 by 24 vector of four subpaths in one solid fill
 * and caches it in the static field for later calls.
 */
package unnamed;

public final class SmartToyIconKt {
   public static ImageVector _smartToy;

   public static final ImageVector getSmartToy(IconSet.FilledIcons iconSet) {
      ImageVector cached = _smartToy;
      if (cached != null) {
         return cached;
      }
      ImageVector.Builder builder = new ImageVector.Builder("Filled.SmartToy", Dp.of(24.0F), Dp.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
      int fillType = VectorKt.getDefaultFillType();
      SolidColor fill = new SolidColor(ColorKey.companion.getKey(), null);
      int strokeCap = StrokeLineCap.companion.getDefault();
      int strokeJoin = StrokeLineJoin.companion.getDefault();
      PathBuilder path = new PathBuilder();
      // Head outline, mixing absolute and relative commands: body x 4 to 20, y 5 to 21, a radius-3
      // bump on top between x 9 and 15, and radius-3 ears centred at (4,12) and (20,12).
      path.moveTo(20.0F, 9.0F);
      path.verticalLineTo(7.0F);
      path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
      path.horizontalLineToRelative(-3.0F);
      path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
      path.reflectiveCurveTo(9.0F, 3.34F, 9.0F, 5.0F);
      path.horizontalLineTo(6.0F);
      path.curveTo(4.9F, 5.0F, 4.0F, 5.9F, 4.0F, 7.0F);
      path.verticalLineToRelative(2.0F);
      path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
      path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
      path.verticalLineToRelative(4.0F);
      path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
      path.horizontalLineToRelative(12.0F);
      path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
      path.verticalLineToRelative(-4.0F);
      path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
      path.curveTo(23.0F, 10.34F, 21.66F, 9.0F, 20.0F, 9.0F);
      path.close();
      // Left eye, a radius-1.5 circle centred at (9,11.5); it, the mouth and the right eye all run
      // opposite to the head outline, so all three are cut out.
      path.moveTo(7.5F, 11.5F);
      path.curveTo(7.5F, 10.67F, 8.17F, 10.0F, 9.0F, 10.0F);
      path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
      path.reflectiveCurveTo(9.83F, 13.0F, 9.0F, 13.0F);
      path.reflectiveCurveTo(7.5F, 12.33F, 7.5F, 11.5F);
      path.close();
      // Mouth bar x 8 to 16, y 15 to 17.
      path.moveTo(16.0F, 17.0F);
      path.horizontalLineTo(8.0F);
      path.verticalLineToRelative(-2.0F);
      path.horizontalLineToRelative(8.0F);
      path.verticalLineTo(17.0F);
      path.close();
      // Right eye, radius 1.5, centred at (15,11.5) and traced from its bottom point.
      path.moveTo(15.0F, 13.0F);
      path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
      path.reflectiveCurveTo(14.17F, 10.0F, 15.0F, 10.0F);
      path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
      path.reflectiveCurveTo(15.83F, 13.0F, 15.0F, 13.0F);
      path.close();
      // One addPath call carries all four subpaths, so they share one fill and are filled
      // together.
      return _smartToy = ImageVector.Builder
            .addPath(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
   }
}
