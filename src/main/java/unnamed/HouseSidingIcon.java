/*
 * Builds a 24 by 24 filled vector icon on first request and caches it. The icon is a house outline
 * with three shapes inside.
 */
package unnamed;

public final class HouseSidingIcon {
   public static ImageVector cachedIcon;

   public static final ImageVector getIcon(IconSet.Sharp icons) {
      ImageVector icon = cachedIcon;
      if (icon != null) {
         return icon;
      } else {
         ImageVector.Builder builder = new ImageVector.Builder("Sharp.HouseSiding", Dp2.toDp(24.0F), Dp2.toDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, (Object)null);
         int fillType = VectorDefaults.defaultFillType();
         Brush fill = (Brush)(new SolidColor(ColorFilter.ColorDefaults.defaultColor(), (KDefaultConstructorMarker)null));
         int strokeCap = CapUtil.StrokeCapDefaults.defaultCap();
         int strokeJoin = JoinUtil.StrokeJoinDefaults.defaultJoin();
         PathBuilder path = new PathBuilder();
         // The outline starts at (19,12), runs right to (22,12), up to the roof peak at (12,3) and
         // down to (2,12). The walls then drop to y 20, leaving a notch between x 7 and 17 below y
         // 18. The other subpaths are a band from x 7 to 17 between y 10 and 12, a triangle with
         // base (9.43,8) to (14.57,8) and apex (12,5.69), and a band between y 14 and 16.
         path.moveTo(19.0F, 12.0F).horizontalLineToRelative(3.0F).lineTo(12.0F, 3.0F).lineTo(2.0F, 12.0F).horizontalLineToRelative(3.0F).verticalLineToRelative(8.0F).horizontalLineToRelative(2.0F).verticalLineToRelative(-2.0F).horizontalLineToRelative(10.0F).verticalLineToRelative(2.0F).horizontalLineToRelative(2.0F).verticalLineTo(12.0F).close().moveTo(7.21F, 10.0F).horizontalLineToRelative(9.58F).lineTo(17.0F, 10.19F).verticalLineTo(12.0F).horizontalLineTo(7.0F).verticalLineToRelative(-1.81F).lineTo(7.21F, 10.0F).close().moveTo(14.57F, 8.0F).horizontalLineTo(9.43F).lineTo(12.0F, 5.69F).lineTo(14.57F, 8.0F).close().moveTo(7.0F, 16.0F).verticalLineToRelative(-2.0F).horizontalLineToRelative(10.0F).verticalLineToRelative(2.0F).horizontalLineTo(7.0F).close();
         icon = ImageVector.Builder.addPathWithDefaults(builder, path.getNodes(), fillType, "", fill, 1.0F, (Brush)null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, (Object)null).build();
         cachedIcon = icon;
         return icon;
      }
   }
}
