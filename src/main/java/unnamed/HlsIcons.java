/*
 * Builds a 24 by 24 dp vector icon named Sharp.Hls from three closed, black-filled outlines and
 * keeps it in a static field. Every call after the first returns that same ImageVector.
 */
package unnamed;

public final class HlsIcons {
   /**
    * Null until the first getHlsIcon call, which both reads and fills it.
    */
   public static ImageVector cachedIcon;

   // Builds the icon on first use and caches it
   public static final ImageVector getHlsIcon(Icons.Sharp $this$hlsIcon) {
      ImageVector cached = HlsIcons.cachedIcon;
      if (cached != null) {
         return cached;
      } else {
         // The size is 24 dp and the viewport is 24 units, so one path unit maps to one dp.
         ImageVector.Builder builder = new ImageVector.Builder("Sharp.Hls", Dp2.of(24.0F), Dp2.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = DefaultTint.fillType();
         SolidBrush fill = new SolidBrush(ColorFilter.defaults.getBlack(), null);
         int strokeCap = StrokeCap.defaults.butt();
         int strokeJoin = StrokeJoin.defaults.bevel();
         PathBuilder path = new PathBuilder();
         // The absolute calls set a coordinate, while the Relative calls offset from the current
         // point. From (6.5, 9) the path goes to x = 8, down 6 to y = 15, back to x = 6.5, then up
         // 2.5 to y = 12.5.
         path.moveTo(6.5F, 9.0F);
         path.horizontalLineTo(8.0F);
         path.verticalLineToRelative(6.0F);
         path.horizontalLineTo(6.5F);
         path.verticalLineToRelative(-2.5F);
         path.horizontalLineToRelative(-2.0F);
         path.verticalLineTo(15.0F);
         path.horizontalLineTo(3.0F);
         path.verticalLineTo(9.0F);
         path.horizontalLineToRelative(1.5F);
         path.verticalLineToRelative(2.0F);
         path.horizontalLineToRelative(2.0F);
         path.verticalLineTo(9.0F);
         path.close();
         path.moveTo(15.5F, 15.0F);
         path.horizontalLineToRelative(5.0F);
         path.verticalLineToRelative(-3.5F);
         path.horizontalLineTo(17.0F);
         path.verticalLineToRelative(-1.0F);
         path.horizontalLineToRelative(2.0F);
         path.verticalLineTo(11.0F);
         path.horizontalLineToRelative(1.5F);
         path.verticalLineTo(9.0F);
         path.horizontalLineToRelative(-5.0F);
         path.verticalLineToRelative(3.5F);
         path.horizontalLineTo(19.0F);
         path.verticalLineToRelative(1.0F);
         path.horizontalLineToRelative(-2.0F);
         path.verticalLineTo(13.0F);
         path.horizontalLineToRelative(-1.5F);
         path.verticalLineTo(15.0F);
         path.close();
         path.moveTo(14.0F, 15.0F);
         path.verticalLineToRelative(-1.5F);
         path.horizontalLineToRelative(-2.5F);
         path.verticalLineTo(9.0F);
         path.horizontalLineTo(10.0F);
         path.verticalLineToRelative(6.0F);
         path.horizontalLineTo(14.0F);
         path.close();
         // The path is added with a solid black fill, butt caps and bevel joins, and the builder
         // then produces the vector.
         ImageVector icon = ImageVector.Builder.addPathDefault(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         // It is stored before returning so later calls skip the build.
         HlsIcons.cachedIcon = icon;
         return icon;
      }
   }
}
