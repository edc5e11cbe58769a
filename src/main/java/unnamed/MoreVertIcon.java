/*
 * Builds the "Rounded.MoreVert" vector on first request and stores it in the static icon field,
 * which later calls return directly. Three groups of path calls start at k(12.0F, 8.0F), k(12.0F,
 * 10.0F) and k(12.0F, 16.0F), and each is closed by c(). They form one path, added with a solid
 * fill and the default cap and join.
 */
package unnamed;

public final class MoreVertIcon {

   // Built once on first access, then reused.
   public static ImageVector icon;

   public static final ImageVector getMoreVert(IconSet.RoundedIcons $this$MoreVert) {
      ImageVector cached = icon;
      // A non-null cache returns at once, without allocating a builder or a path.
      if (cached != null) {
         return cached;
      } else {
         ImageVector.Builder builder = new ImageVector.Builder("Rounded.MoreVert", Dp2.g(24.0F), Dp2.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int pathFillType = ColorKey.c();
         SolidColor fill = new SolidColor(ColorUtil.ColorDefaults.a(), null);
         int strokeCap = CapUtil.StrokeCapDefaults.a();
         int strokeJoin = JoinUtil.StrokeJoinDefaults.a();
         PathBuilder path = new PathBuilder();
         path.k(12.0F, 8.0F);
         path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         path.p(-0.9F, -2.0F, -2.0F, -2.0F);
         path.p(-2.0F, 0.9F, -2.0F, 2.0F);
         path.p(0.9F, 2.0F, 2.0F, 2.0F);
         path.c();
         path.k(12.0F, 10.0F);
         path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
         path.p(0.9F, 2.0F, 2.0F, 2.0F);
         path.p(2.0F, -0.9F, 2.0F, -2.0F);
         path.p(-0.9F, -2.0F, -2.0F, -2.0F);
         path.c();
         path.k(12.0F, 16.0F);
         path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
         path.p(0.9F, 2.0F, 2.0F, 2.0F);
         path.p(2.0F, -0.9F, 2.0F, -2.0F);
         path.p(-0.9F, -2.0F, -2.0F, -2.0F);
         path.c();
         // All three groups go in as one path with one fill, and the trailing f() gives the vector
         // that is cached.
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
         // The value is assigned only after the build completes, so an exception leaves the field
         // null for a later retry.
         icon = result;
         return result;
      }
   }
}
