/*
 * Builds a 24 by 24 filled vector icon on first request and keeps it in a static field, so later
 * calls return that same ImageVector. Its path is a set of small 2 by 2 squares along the edges
 * plus one plus sign through the middle, all filled with one solid brush in the default color.
 */
package unnamed;

public final class BorderInnerIcon {
   /**
    * Starts null and is set once getIcon has built the vector; while it is null, each call builds
    * a new one.
    */
   public static ImageVector cachedIcon;

   public static final ImageVector getIcon(IconSet.Sharp icons) {
      ImageVector icon = cachedIcon;
      if (icon != null) {
         return icon;
      } else {
         // Sets both the dp size and the viewport to 24, so path coordinates map one to one onto
         // the icon's area.
         ImageVector.Builder builder = new ImageVector.Builder("Sharp.BorderInner", Dp2.toDp(24.0F), Dp2.toDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, (Object)null);
         int fillType = VectorDefaults.defaultFillType();
         Brush fill = (Brush)(new SolidColor(ColorFilter.ColorDefaults.defaultColor(), (KDefaultConstructorMarker)null));
         int strokeCap = CapUtil.StrokeCapDefaults.defaultCap();
         int strokeJoin = JoinUtil.StrokeJoinDefaults.defaultJoin();
         PathBuilder path = new PathBuilder();
         // Each moveTo opens a new closed subpath. For example, moveTo(3,21), right 2 to (5,21),
         // up 2 to (5,19), back to (3,19) and down 2 closes a 2 by 2 square. The subpath from
         // (13,3) traces a plus sign with 2-unit-wide arms ending at (3,11)-(3,13),
         // (11,21)-(13,21) and (21,11)-(21,13).
         path.moveTo(3.0F, 21.0F).horizontalLineToRelative(2.0F).verticalLineToRelative(-2.0F).lineTo(3.0F, 19.0F).verticalLineToRelative(2.0F).close().moveTo(7.0F, 21.0F).horizontalLineToRelative(2.0F).verticalLineToRelative(-2.0F).lineTo(7.0F, 19.0F).verticalLineToRelative(2.0F).close().moveTo(5.0F, 7.0F).lineTo(3.0F, 7.0F).verticalLineToRelative(2.0F).horizontalLineToRelative(2.0F).lineTo(5.0F, 7.0F).close().moveTo(3.0F, 17.0F).horizontalLineToRelative(2.0F).verticalLineToRelative(-2.0F).lineTo(3.0F, 15.0F).verticalLineToRelative(2.0F).close().moveTo(9.0F, 3.0F).lineTo(7.0F, 3.0F).verticalLineToRelative(2.0F).horizontalLineToRelative(2.0F).lineTo(9.0F, 3.0F).close().moveTo(5.0F, 3.0F).lineTo(3.0F, 3.0F).verticalLineToRelative(2.0F).horizontalLineToRelative(2.0F).lineTo(5.0F, 3.0F).close().moveTo(17.0F, 3.0F).horizontalLineToRelative(-2.0F).verticalLineToRelative(2.0F).horizontalLineToRelative(2.0F).lineTo(17.0F, 3.0F).close().moveTo(19.0F, 9.0F).horizontalLineToRelative(2.0F).lineTo(21.0F, 7.0F).horizontalLineToRelative(-2.0F).verticalLineToRelative(2.0F).close().moveTo(19.0F, 3.0F).verticalLineToRelative(2.0F).horizontalLineToRelative(2.0F).lineTo(21.0F, 3.0F).horizontalLineToRelative(-2.0F).close().moveTo(15.0F, 21.0F).horizontalLineToRelative(2.0F).verticalLineToRelative(-2.0F).horizontalLineToRelative(-2.0F).verticalLineToRelative(2.0F).close().moveTo(13.0F, 3.0F).horizontalLineToRelative(-2.0F).verticalLineToRelative(8.0F).lineTo(3.0F, 11.0F).verticalLineToRelative(2.0F).horizontalLineToRelative(8.0F).verticalLineToRelative(8.0F).horizontalLineToRelative(2.0F).verticalLineToRelative(-8.0F).horizontalLineToRelative(8.0F).verticalLineToRelative(-2.0F).horizontalLineToRelative(-8.0F).lineTo(13.0F, 3.0F).close().moveTo(19.0F, 21.0F).horizontalLineToRelative(2.0F).verticalLineToRelative(-2.0F).horizontalLineToRelative(-2.0F).verticalLineToRelative(2.0F).close().moveTo(19.0F, 17.0F).horizontalLineToRelative(2.0F).verticalLineToRelative(-2.0F).horizontalLineToRelative(-2.0F).verticalLineToRelative(2.0F).close();
         icon = ImageVector.Builder.addPathWithDefaults(builder, path.getNodes(), fillType, "", fill, 1.0F, (Brush)null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, (Object)null).build();
         // Stored only after build returns, so if building throws, the cache stays empty and the
         // next call tries again.
         cachedIcon = icon;
         return icon;
      }
   }
}
