/*
 * Builds the sharp work icon once as a 24 by 24 vector of two subpaths in one solid fill and
 * returns the cached instance afterwards.
 */
package unnamed;

public final class WorkIconKt {
   public static ImageVector _work;

   public static final ImageVector getWork(IconSet.SharpStyle iconSet) {
      ImageVector cached = _work;
      if (cached != null) {
         return cached;
      }
      ImageVector.Builder builder = new ImageVector.Builder("Sharp.Work", Dp.of(24.0F), Dp.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
      int fillType = VectorKt.getDefaultFillType();
      SolidColor fill = new SolidColor(ColorKey.companion.getKey(), null);
      int strokeCap = StrokeLineCap.companion.getDefault();
      int strokeJoin = StrokeLineJoin.companion.getDefault();
      PathBuilder path = new PathBuilder();
      // Briefcase outline: body x 2 to 22, y 6 to 21, with a handle that rises to y 2 between x 8
      // and 16 through rounded corners.
      path.moveTo(22.0F, 6.0F);
      path.horizontalLineToRelative(-6.0F);
      path.lineTo(16.0F, 4.0F);
      path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
      path.horizontalLineToRelative(-4.0F);
      path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
      path.verticalLineToRelative(2.0F);
      path.lineTo(2.0F, 6.0F);
      path.verticalLineToRelative(15.0F);
      path.horizontalLineToRelative(20.0F);
      path.lineTo(22.0F, 6.0F);
      path.close();
      // Opening x 10 to 14, y 4 to 6, wound opposite to the outline so it is cut out of the
      // handle.
      path.moveTo(14.0F, 6.0F);
      path.horizontalLineToRelative(-4.0F);
      path.lineTo(10.0F, 4.0F);
      path.horizontalLineToRelative(4.0F);
      path.verticalLineToRelative(2.0F);
      path.close();
      return _work = ImageVector.Builder
            .addPath(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
   }
}
