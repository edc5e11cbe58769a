/*
 * Builds the filled streetview icon once as a 24 by 24 vector. It adds three paths to the same
 * builder, each with its own default fill and stroke settings, and calls build only after the last
 * one. Later calls get the cached result.
 */
package unnamed;

public final class StreetviewIconKt {
   public static ImageVector _streetview;

   public static final ImageVector getStreetview(IconSet.FilledIcons iconSet) {
      ImageVector cached = _streetview;
      if (cached != null) {
         return cached;
      }
      ImageVector.Builder builder = new ImageVector.Builder("Filled.Streetview", Dp.of(24.0F), Dp.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
      int fillType = VectorKt.getDefaultFillType();
      // Companion objects are held in locals and reused for all three paths.
      ColorKey.Companion colors = ColorKey.companion;
      SolidColor fill = new SolidColor(colors.getKey(), null);
      StrokeLineCap.Companion caps = StrokeLineCap.companion;
      int strokeCap = caps.getDefault();
      StrokeLineJoin.Companion joins = StrokeLineJoin.companion;
      int strokeJoin = joins.getDefault();
      PathBuilder path = new PathBuilder();
      // Lower-right area: from (12.56,14.33) a short curve reaches (12,15.5), then the path runs
      // down to y 21, across to x 19 and up the rounded right side to (21,13.02) before curving
      // back.
      path.moveTo(12.56F, 14.33F);
      path.curveToRelative(-0.34F, 0.27F, -0.56F, 0.7F, -0.56F, 1.17F);
      path.verticalLineTo(21.0F);
      path.horizontalLineToRelative(7.0F);
      path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
      path.verticalLineToRelative(-5.98F);
      path.curveToRelative(-0.94F, -0.33F, -1.95F, -0.52F, -3.0F, -0.52F);
      path.curveToRelative(-2.03F, 0.0F, -3.93F, 0.7F, -5.44F, 1.83F);
      path.close();
      ImageVector.Builder.addPath(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
      int circleFillType = VectorKt.getDefaultFillType();
      SolidColor circleFill = new SolidColor(colors.getKey(), null);
      int circleStrokeCap = caps.getDefault();
      int circleStrokeJoin = joins.getDefault();
      PathBuilder circlePath = new PathBuilder();
      // Circle centred at (18,6), radius 5: the relative move shifts to (13,6), and two half arcs
      // go to (23,6) and back, since a single arc that ends at its start draws nothing.
      circlePath.moveTo(18.0F, 6.0F);
      circlePath.moveToRelative(-5.0F, 0.0F);
      circlePath.arcToRelative(5.0F, 5.0F, 0.0F, true, true, 10.0F, 0.0F);
      circlePath.arcToRelative(5.0F, 5.0F, 0.0F, true, true, -10.0F, 0.0F);
      ImageVector.Builder.addPath(builder, circlePath.getNodes(), circleFillType, "", circleFill, 1.0F, null, 1.0F, 1.0F, circleStrokeCap, circleStrokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
      int lastFillType = VectorKt.getDefaultFillType();
      SolidColor lastFill = new SolidColor(colors.getKey(), null);
      int lastStrokeCap = caps.getDefault();
      int lastStrokeJoin = joins.getDefault();
      PathBuilder lastPath = new PathBuilder();
      // Left area: from (11.5,6) up to y 3, across to x 5, down the rounded left side to
      // (3.59,20.41), then a 9.82 diagonal step to (13.41,10.59) and a curve back to the start.
      lastPath.moveTo(11.5F, 6.0F);
      lastPath.curveToRelative(0.0F, -1.08F, 0.27F, -2.1F, 0.74F, -3.0F);
      lastPath.horizontalLineTo(5.0F);
      lastPath.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
      lastPath.verticalLineToRelative(14.0F);
      lastPath.curveToRelative(0.0F, 0.55F, 0.23F, 1.05F, 0.59F, 1.41F);
      lastPath.lineToRelative(9.82F, -9.82F);
      lastPath.curveTo(12.23F, 9.42F, 11.5F, 7.8F, 11.5F, 6.0F);
      lastPath.close();
      return _streetview = ImageVector.Builder
            .addPath(builder, lastPath.getNodes(), lastFillType, "", lastFill, 1.0F, null, 1.0F, 1.0F, lastStrokeCap, lastStrokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
   }
}
