/*
 * Builds a 24 by 24 filled vector icon on first request and caches it. The icon is an outer circle
 * plus two inner regions split by a diagonal.
 */
package unnamed;

public final class DoNotDisturbIcon {
   /**
    * Holds the built vector after the first call; while null, getIcon builds a new one.
    */
   public static ImageVector cachedIcon;

   public static final ImageVector getIcon(IconSet.Outlined icons) {
      ImageVector icon = cachedIcon;
      if (icon != null) {
         return icon;
      } else {
         ImageVector.Builder builder = new ImageVector.Builder("Outlined.DoNotDisturb", Dp2.toDp(24.0F), Dp2.toDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, (Object)null);
         int fillType = VectorDefaults.defaultFillType();
         Brush fill = (Brush)(new SolidColor(ColorFilter.ColorDefaults.defaultColor(), (KDefaultConstructorMarker)null));
         int strokeCap = CapUtil.StrokeCapDefaults.defaultCap();
         int strokeJoin = JoinUtil.StrokeJoinDefaults.defaultJoin();
         PathBuilder path = new PathBuilder();
         // The first subpath is a circle of radius 10 around (12,12), drawn from (12,2). The next
         // two are the halves of a radius-8 circle on either side of a diagonal band. One half is
         // bounded by the segment from (5.69,7.1) to (16.9,18.31), the other by (7.1,5.69) to
         // (18.31,16.9). How they combine with the outer disc is decided by fillType.
         path.moveTo(12.0F, 2.0F).curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F).reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F).reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F).reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F).close().moveTo(12.0F, 20.0F).curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F).curveToRelative(0.0F, -1.85F, 0.63F, -3.55F, 1.69F, -4.9F).lineTo(16.9F, 18.31F).curveTo(15.55F, 19.37F, 13.85F, 20.0F, 12.0F, 20.0F).close().moveTo(18.31F, 16.9F).lineTo(7.1F, 5.69F).curveTo(8.45F, 4.63F, 10.15F, 4.0F, 12.0F, 4.0F).curveToRelative(4.42F, 0.0F, 8.0F, 3.58F, 8.0F, 8.0F).curveTo(20.0F, 13.85F, 19.37F, 15.55F, 18.31F, 16.9F).close();
         icon = ImageVector.Builder.addPathWithDefaults(builder, path.getNodes(), fillType, "", fill, 1.0F, (Brush)null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, (Object)null).build();
         cachedIcon = icon;
         return icon;
      }
   }
}
