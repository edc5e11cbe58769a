/*
 * Builds the sharp add-a-photo icon on first call as a 24 by 24 vector of four subpaths sharing
 * one solid fill, stores it in the static field, and returns that stored instance on every later
 * call.
 */
package unnamed;

public final class AddAPhotoIconKt {
   public static ImageVector _addAPhoto;

   public static final ImageVector getAddAPhoto(IconSet.SharpStyle iconSet) {
      ImageVector cached = _addAPhoto;
      if (cached != null) {
         return cached;
      }
      // Viewport equals the 24 dp size, so one path unit is one dp.
      ImageVector.Builder builder = new ImageVector.Builder("Sharp.AddAPhoto", Dp.of(24.0F), Dp.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
      int fillType = VectorKt.getDefaultFillType();
      SolidColor fill = new SolidColor(ColorKey.companion.getKey(), null);
      int strokeCap = StrokeLineCap.companion.getDefault();
      int strokeJoin = StrokeLineJoin.companion.getDefault();
      PathBuilder path = new PathBuilder();
      // Plus sign as one outline: a bar x 3 to 5, y 1 to 9, crossed by a bar x 0 to 8, y 4 to 6.
      path.moveTo(3.0F, 4.0F);
      path.lineTo(3.0F, 1.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(3.0F);
      path.horizontalLineToRelative(3.0F);
      path.verticalLineToRelative(2.0F);
      path.lineTo(5.0F, 6.0F);
      path.verticalLineToRelative(3.0F);
      path.lineTo(3.0F, 9.0F);
      path.lineTo(3.0F, 6.0F);
      path.lineTo(0.0F, 6.0F);
      path.lineTo(0.0F, 4.0F);
      path.horizontalLineToRelative(3.0F);
      path.close();
      // Camera body x 3 to 23, y 4 to 22, notched at its top-left so it stays clear of the plus.
      path.moveTo(6.0F, 10.0F);
      path.lineTo(6.0F, 7.0F);
      path.horizontalLineToRelative(3.0F);
      path.lineTo(9.0F, 4.0F);
      path.horizontalLineToRelative(7.0F);
      path.lineToRelative(1.83F, 2.0F);
      path.lineTo(23.0F, 6.0F);
      path.verticalLineToRelative(16.0F);
      path.lineTo(3.0F, 22.0F);
      path.lineTo(3.0F, 10.0F);
      path.horizontalLineToRelative(3.0F);
      path.close();
      // Circles centred at (13,14), radius 5 then 3; the outer runs against the body and the inner
      // in the same direction as the outer, so either fill rule leaves an empty ring around a
      // filled disc.
      path.moveTo(13.0F, 19.0F);
      path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
      path.reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F);
      path.reflectiveCurveToRelative(-5.0F, 2.24F, -5.0F, 5.0F);
      path.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
      path.close();
      path.moveTo(10.0F, 14.0F);
      path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
      path.reflectiveCurveToRelative(3.0F, -1.34F, 3.0F, -3.0F);
      path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
      path.reflectiveCurveToRelative(-3.0F, 1.34F, -3.0F, 3.0F);
      path.close();
      return _addAPhoto = ImageVector.Builder
            .addPath(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
   }
}
