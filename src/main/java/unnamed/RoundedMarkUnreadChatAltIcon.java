/*
 * Builds the Rounded.MarkUnreadChatAlt vector on the first call and keeps it in cachedIcon, so
 * later calls return the same object. Two paths go into one builder, which is given 24 for both
 * default sizes and 24 for both viewport sizes. Each path gets its own fill type, brush, cap and
 * join, read from the default providers right before that path is built. The receiver parameter is
 * not used.
 */
package unnamed;

public final class RoundedMarkUnreadChatAltIcon {
   public static ImageVector cachedIcon;

   public static final ImageVector getRoundedMarkUnreadChatAlt(Icons.d $this$RoundedMarkUnreadChatAlt) {
      // Reading the field once into a local keeps the null check and the return on one reference.
      ImageVector cached = cachedIcon;
      if (cached != null) {
         return cached;
      } else {
         ImageVector.Builder builder = new ImageVector.Builder("Rounded.MarkUnreadChatAlt", Dp.g((float)24), Dp.g((float)24), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = DefaultTint.value();
         SolidBrush brush = new SolidBrush(ColorDefaults.Companion.defaultColor(), null);
         int strokeCap = StrokeCapDefaults.Companion.defaultCap();
         int strokeJoin = StrokeJoinDefaults.Companion.defaultJoin();
         // The first path has no call to c(); its coordinates, like the second path's, are in the
         // 24-unit viewport.
         PathBuilder path = new PathBuilder();
         path.k(19.0F, 3.0F);
         path.l(-3.0F, 0.0F);
         path.b(3.0F, 3.0F, 0.0F, true, true, 6.0F, 0.0F);
         path.b(3.0F, 3.0F, 0.0F, true, true, -6.0F, 0.0F);
         // Adds the first path to builder; the second path is added to this same builder further
         // down, so both end up in one vector.
         builder.d(builder, path.f(), fillType, "", brush, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         // Paint settings are read again for the second path rather than reusing the first path's
         // values.
         fillType = DefaultTint.value();
         brush = new SolidBrush(ColorDefaults.Companion.defaultColor(), null);
         strokeCap = StrokeCapDefaults.Companion.defaultCap();
         strokeJoin = StrokeJoinDefaults.Companion.defaultJoin();
         // The second path has three groups of calls, each ending with a call to c().
         path = new PathBuilder();
         path.k(7.0F, 8.0F);
         path.d(6.45F, 8.0F, 6.0F, 7.55F, 6.0F, 7.0F);
         path.e(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
         path.h(8.03F);
         path.e(-1.21F, -1.6F, -1.08F, -3.21F, -0.92F, -4.0F);
         path.g(4.01F);
         path.e(-1.1F, 0.0F, -2.0F, 0.89F, -2.0F, 2.0F);
         path.i(2.0F, 19.58F);
         path.e(0.0F, 0.89F, 1.08F, 1.34F, 1.71F, 0.71F);
         path.i(6.0F, 18.0F);
         path.h(14.0F);
         path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         path.s(6.97F);
         path.d(21.16F, 7.61F, 20.13F, 8.0F, 19.0F, 8.0F);
         path.g(7.0F);
         path.c();
         path.k(13.0F, 14.0F);
         path.g(7.0F);
         path.e(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
         path.e(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
         path.h(6.0F);
         path.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
         path.d(14.0F, 13.55F, 13.55F, 14.0F, 13.0F, 14.0F);
         path.c();
         path.k(17.0F, 11.0F);
         path.g(7.0F);
         path.e(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
         path.e(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
         path.h(10.0F);
         path.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
         path.d(18.0F, 10.55F, 17.55F, 11.0F, 17.0F, 11.0F);
         path.c();
         // Adds the second path and builds in one chain, storing the result so later calls skip
         // all of the construction above.
         cachedIcon = builder.d(builder, path.f(), fillType, "", brush, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
         return cachedIcon;
      }
   }
}
