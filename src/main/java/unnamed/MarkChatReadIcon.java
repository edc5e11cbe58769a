/*
 * Builds a 24 by 24 filled vector icon on first request and caches it. The icon is a chat bubble
 * with a check mark at its lower right.
 */
package unnamed;

public final class MarkChatReadIcon {
   public static ImageVector cachedIcon;

   public static final ImageVector getIcon(IconSet.Sharp icons) {
      ImageVector icon = cachedIcon;
      if (icon != null) {
         return icon;
      } else {
         ImageVector.Builder builder = new ImageVector.Builder("Sharp.MarkChatRead", Dp2.toDp(24.0F), Dp2.toDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, (Object)null);
         int fillType = VectorDefaults.defaultFillType();
         Brush fill = (Brush)(new SolidColor(ColorFilter.ColorDefaults.defaultColor(), (KDefaultConstructorMarker)null));
         int strokeCap = CapUtil.StrokeCapDefaults.defaultCap();
         int strokeJoin = JoinUtil.StrokeJoinDefaults.defaultJoin();
         PathBuilder path = new PathBuilder();
         // The bubble spans (2,2) to (22,2) and has a tail from (6,18) down to (2,22). Its lower
         // right edge curves in through (19,10) and (12,17), leaving room for the check. The check
         // is a closed outline with its corner at (17.34,20) and its tips near (23,14.34) and
         // (13.82,16.46).
         path.moveTo(12.03F, 17.5F).curveTo(12.01F, 17.67F, 12.0F, 17.83F, 12.0F, 18.0F).verticalLineToRelative(0.0F).horizontalLineTo(6.0F).lineToRelative(-4.0F, 4.0F).verticalLineTo(2.0F).horizontalLineToRelative(20.0F).verticalLineToRelative(8.68F).curveTo(21.09F, 10.25F, 20.08F, 10.0F, 19.0F, 10.0F).curveToRelative(-3.87F, 0.0F, -7.0F, 3.13F, -7.0F, 7.0F).curveTo(12.0F, 17.17F, 12.01F, 17.33F, 12.03F, 17.5F).close().moveTo(23.0F, 14.34F).lineToRelative(-1.41F, -1.41F).lineToRelative(-4.24F, 4.24F).lineToRelative(-2.12F, -2.12F).lineToRelative(-1.41F, 1.41F).lineTo(17.34F, 20.0F).lineTo(23.0F, 14.34F).close();
         icon = ImageVector.Builder.addPathWithDefaults(builder, path.getNodes(), fillType, "", fill, 1.0F, (Brush)null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, (Object)null).build();
         cachedIcon = icon;
         return icon;
      }
   }
}
