/*
 * Builds a 24 by 24 filled vector icon on first request and caches it in one static field. The
 * icon is two rounded link halves joined by a bar.
 */
package unnamed;

public final class LinkIcon {
   /**
    * Null until the first getIcon call stores the built vector; after that, every call returns it.
    */
   public static ImageVector cachedIcon;

   public static final ImageVector getIcon(IconSet.Sharp icons) {
      ImageVector icon = cachedIcon;
      if (icon != null) {
         return icon;
      } else {
         ImageVector.Builder builder = new ImageVector.Builder("Sharp.Link", Dp2.toDp(24.0F), Dp2.toDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, (Object)null);
         int fillType = VectorDefaults.defaultFillType();
         Brush fill = (Brush)(new SolidColor(ColorFilter.ColorDefaults.defaultColor(), (KDefaultConstructorMarker)null));
         int strokeCap = CapUtil.StrokeCapDefaults.defaultCap();
         int strokeJoin = JoinUtil.StrokeJoinDefaults.defaultJoin();
         PathBuilder path = new PathBuilder();
         // Right half: from (17,7) it goes left to (13,7), down to (13,9) and right to (17,9). A
         // radius-3 curve around (17,12) then leads to (17,15), followed by left to (13,15), down
         // to (13,17), and a radius-5 curve back through (22,12) to (17,7). This gives a bracket 2
         // units thick. The left half mirrors it around (7,12), and the bar is the rectangle from
         // (8,11) to (16,13). The whole three-subpath sequence then appears a second time with the
         // same coordinates.
         path.moveTo(17.0F, 7.0F).horizontalLineToRelative(-4.0F).verticalLineToRelative(2.0F).horizontalLineToRelative(4.0F).curveToRelative(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F).reflectiveCurveToRelative(-1.35F, 3.0F, -3.0F, 3.0F).horizontalLineToRelative(-4.0F).verticalLineToRelative(2.0F).horizontalLineToRelative(4.0F).curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F).reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F).close().moveTo(11.0F, 15.0F).lineTo(7.0F, 15.0F).curveToRelative(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F).reflectiveCurveToRelative(1.35F, -3.0F, 3.0F, -3.0F).horizontalLineToRelative(4.0F).lineTo(11.0F, 7.0F).lineTo(7.0F, 7.0F).curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F).reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F).horizontalLineToRelative(4.0F).verticalLineToRelative(-2.0F).close().moveTo(8.0F, 11.0F).horizontalLineToRelative(8.0F).verticalLineToRelative(2.0F).lineTo(8.0F, 13.0F).close().moveTo(17.0F, 7.0F).horizontalLineToRelative(-4.0F).verticalLineToRelative(2.0F).horizontalLineToRelative(4.0F).curveToRelative(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F).reflectiveCurveToRelative(-1.35F, 3.0F, -3.0F, 3.0F).horizontalLineToRelative(-4.0F).verticalLineToRelative(2.0F).horizontalLineToRelative(4.0F).curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F).reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F).close().moveTo(11.0F, 15.0F).lineTo(7.0F, 15.0F).curveToRelative(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F).reflectiveCurveToRelative(1.35F, -3.0F, 3.0F, -3.0F).horizontalLineToRelative(4.0F).lineTo(11.0F, 7.0F).lineTo(7.0F, 7.0F).curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F).reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F).horizontalLineToRelative(4.0F).verticalLineToRelative(-2.0F).close().moveTo(8.0F, 11.0F).horizontalLineToRelative(8.0F).verticalLineToRelative(2.0F).lineTo(8.0F, 13.0F).close();
         icon = ImageVector.Builder.addPathWithDefaults(builder, path.getNodes(), fillType, "", fill, 1.0F, (Brush)null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, (Object)null).build();
         cachedIcon = icon;
         return icon;
      }
   }
}
