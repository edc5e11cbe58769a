/*
 * Builds the vector named "AutoMirrored.Sharp.ForwardToInbox" once and stores it in the static
 * icon field; each later call returns the stored instance. A single PathBuilder records three
 * groups of path calls, each closed by c(). The finished path is then added with a solid fill and
 * the default cap and join before the builder is finished.
 */
package unnamed;

public final class ForwardToInboxIcon {

   // Built once on first access, then reused.
   public static ImageVector icon;

   public static final ImageVector getForwardToInbox(IconSet.AutoMirroredIcons.AutoMirroredSharp $this$ForwardToInbox) {
      // A non-null field skips all building below.
      ImageVector cached = icon;
      if (cached != null) {
         return cached;
      } else {
         // This is the only builder in these files that passes true for the boolean argument;
         // every other icon passes false.
         ImageVector.Builder builder = new ImageVector.Builder(
            "AutoMirrored.Sharp.ForwardToInbox", Dp2.g(24.0F), Dp2.g(24.0F), 24.0F, 24.0F, 0L, 0, true, 96, null
         );
         int pathFillType = ColorKey.c();
         SolidColor fill = new SolidColor(ColorUtil.ColorDefaults.a(), null);
         int strokeCap = CapUtil.StrokeCapDefaults.a();
         int strokeJoin = JoinUtil.StrokeJoinDefaults.a();
         PathBuilder path = new PathBuilder();
         path.k(22.0F, 4.0F);
         path.g(2.0F);
         path.t(16.0F);
         path.h(11.0F);
         path.t(-2.0F);
         path.g(4.0F);
         path.s(8.0F);
         path.j(8.0F, 5.0F);
         path.j(8.0F, -5.0F);
         path.t(5.0F);
         path.h(2.0F);
         path.s(4.0F);
         path.c();
         path.k(12.0F, 11.0F);
         path.i(4.0F, 6.0F);
         path.h(16.0F);
         path.i(12.0F, 11.0F);
         path.c();
         path.k(19.0F, 15.0F);
         path.j(4.0F, 4.0F);
         path.j(-4.0F, 4.0F);
         path.t(-3.0F);
         path.h(-4.0F);
         path.t(-2.0F);
         path.h(4.0F);
         path.s(15.0F);
         path.c();
         // The path, fill and default stroke settings are handed over together, and the outer f()
         // produces the cached vector.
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
         // The field is assigned only once building has fully succeeded, so a failure leaves it
         // null for a retry.
         icon = result;
         return result;
      }
   }
}
