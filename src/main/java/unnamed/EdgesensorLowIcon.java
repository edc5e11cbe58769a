/*
 * Builds the vector named "Outlined.EdgesensorLow" on the first call and keeps it in the static
 * icon field, so every later call returns that same instance. One PathBuilder records six groups
 * of path calls, each ended by c(). The finished path is then added to the builder with one solid
 * fill and the default cap and join.
 */
package unnamed;

public final class EdgesensorLowIcon {

   // Built once on first access, then reused.
   public static ImageVector icon;

   public static final ImageVector getEdgesensorLow(IconSet.OutlinedIcons $this$EdgesensorLow) {
      // Reading the field once into a local means the null check and the returned value are the
      // same reference.
      ImageVector cached = icon;
      if (cached != null) {
         return cached;
      } else {
         // This builder gets false for the boolean argument, as do the other icons here except
         // ForwardToInboxIcon. The two Dp2.g(24.0F) sizes and the two plain 24.0F values match
         // every icon builder in these files.
         ImageVector.Builder builder = new ImageVector.Builder("Outlined.EdgesensorLow", Dp2.g(24.0F), Dp2.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int pathFillType = ColorKey.c();
         // The fill, fill type, cap and join are all fixed before the path is recorded and are
         // passed once with the whole path.
         SolidColor fill = new SolidColor(ColorUtil.ColorDefaults.a(), null);
         int strokeCap = CapUtil.StrokeCapDefaults.a();
         int strokeJoin = JoinUtil.StrokeJoinDefaults.a();
         PathBuilder path = new PathBuilder();
         path.k(2.0F, 7.0F);
         path.h(2.0F);
         path.t(7.0F);
         path.g(2.0F);
         path.s(7.0F);
         path.c();
         path.k(20.0F, 10.0F);
         path.h(2.0F);
         path.t(7.0F);
         path.h(-2.0F);
         path.s(10.0F);
         path.c();
         path.k(16.0F, 2.01F);
         path.i(8.0F, 2.0F);
         path.d(6.9F, 2.0F, 6.0F, 2.9F, 6.0F, 4.0F);
         path.t(16.0F);
         path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
         path.h(8.0F);
         path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         path.s(4.0F);
         path.d(18.0F, 2.9F, 17.1F, 2.01F, 16.0F, 2.01F);
         path.c();
         path.k(16.0F, 20.0F);
         path.g(8.0F);
         path.t(-1.0F);
         path.h(8.0F);
         path.s(20.0F);
         path.c();
         path.k(16.0F, 17.0F);
         path.g(8.0F);
         path.s(7.0F);
         path.h(8.0F);
         path.s(17.0F);
         path.c();
         path.k(8.0F, 5.0F);
         path.s(4.0F);
         path.h(8.0F);
         path.t(1.0F);
         path.g(8.0F);
         path.c();
         // path.f() is evaluated as an argument, so the path is read only after all six groups are
         // recorded. The trailing f() yields the ImageVector that gets cached.
         ImageVector result = ImageVector.Builder.d(
               builder,
               path.f(),
               pathFillType,
               "",
               fill,
               1.0F,
               null,
               1.0F,
               1.0F,
               strokeCap,
               strokeJoin,
               1.0F,
               0.0F,
               0.0F,
               0.0F,
               14336,
               null
            )
            .f();
         // The result is assigned only after building returns, so an exception while building
         // leaves the field null and the next call builds again.
         icon = result;
         return result;
      }
   }
}
