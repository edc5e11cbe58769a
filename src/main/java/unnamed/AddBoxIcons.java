/*
 * Builds a 24 by 24 rounded "add box" vector icon, a filled square with a plus sign in it, the
 * first time it is asked for, and stores it in the static field so later calls return that same
 * instance. Both shapes are closed subpaths of one black path, and the path nodes are added to the
 * builder in a single call before build.
 */
package unnamed;

public final class AddBoxIcons {
   // built once, then reused
   public static ImageVector addBox;

   public static final ImageVector getAddBox(Icons.Rounded rounded) {
      ImageVector cached = AddBoxIcons.addBox;
      if (cached != null) {
         return cached;
      }
      // The viewport is 24 by 24 and the size is 24dp square, so each path coordinate below maps
      // to one dp.
      ImageVector.Builder builder = new ImageVector.Builder("Rounded.AddBox", Dp.of(24.0F), Dp.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
      int fillType = VectorKt.getDefaultFillType();
      SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
      int strokeCap = StrokeCap.Companion.getButt();
      int strokeJoin = StrokeJoin.Companion.getBevel();
      PathBuilder path = new PathBuilder();
      // The outer square runs from (3,3) to (21,21) and has corners rounded by curves with radius
      // 2.
      path.moveTo(19.0F, 3.0F);
      path.lineTo(5.0F, 3.0F);
      path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
      path.verticalLineToRelative(14.0F);
      path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
      path.horizontalLineToRelative(14.0F);
      path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
      path.lineTo(21.0F, 5.0F);
      path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
      path.close();
      // The plus sign has 2-unit-wide arms with rounded ends, centred on (12,12). It is traced in
      // the opposite turning direction to the square.
      path.moveTo(16.0F, 13.0F);
      path.horizontalLineToRelative(-3.0F);
      path.verticalLineToRelative(3.0F);
      path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
      path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
      path.verticalLineToRelative(-3.0F);
      path.lineTo(8.0F, 13.0F);
      path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
      path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
      path.horizontalLineToRelative(3.0F);
      path.lineTo(11.0F, 8.0F);
      path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
      path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
      path.verticalLineToRelative(3.0F);
      path.horizontalLineToRelative(3.0F);
      path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
      path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
      path.close();
      // The build result is assigned to the cache and returned in the same expression, so the next
      // call takes the early return above.
      return AddBoxIcons.addBox = ImageVector.Builder.addPathWithDefaults(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
   }
}
