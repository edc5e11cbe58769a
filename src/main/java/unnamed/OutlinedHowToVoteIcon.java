/*
 * Builds the Outlined.HowToVote vector on the first call and keeps it in cachedIcon, so later
 * calls return the same object without rebuilding. The builder is given that name, 24 for both
 * default sizes and 24 for both viewport sizes. It gets one path, whose fill type, brush, cap and
 * join are read from their default providers right before the path is added. The receiver
 * parameter is not used.
 */
package unnamed;

public final class OutlinedHowToVoteIcon {
   public static ImageVector cachedIcon;

   public static final ImageVector getOutlinedHowToVote(Icons.c $this$OutlinedHowToVote) {
      // The field is copied to a local once, so the check and the return act on one reference.
      ImageVector cached = cachedIcon;
      if (cached != null) {
         return cached;
      } else {
         ImageVector.Builder builder = new ImageVector.Builder("Outlined.HowToVote", Dp.g((float)24), Dp.g((float)24), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = DefaultTint.value();
         SolidBrush brush = new SolidBrush(ColorDefaults.Companion.defaultColor(), null);
         int strokeCap = StrokeCapDefaults.Companion.defaultCap();
         int strokeJoin = StrokeJoinDefaults.Companion.defaultJoin();
         // All coordinates lie in the 24-unit viewport given above; this single path holds four
         // groups of calls, each ending with a call to c(), and all of them share the one brush
         // and fill type.
         PathBuilder path = new PathBuilder();
         path.k(18.0F, 13.0F);
         path.h(-0.68F);
         path.j(-2.0F, 2.0F);
         path.h(1.91F);
         path.i(19.0F, 17.0F);
         path.i(5.0F, 17.0F);
         path.j(1.78F, -2.0F);
         path.h(2.05F);
         path.j(-2.0F, -2.0F);
         path.i(6.0F, 13.0F);
         path.j(-3.0F, 3.0F);
         path.t(4.0F);
         path.e(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
         path.i(19.0F, 22.0F);
         path.e(1.1F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
         path.t(-4.0F);
         path.j(-3.0F, -3.0F);
         path.c();
         path.k(19.0F, 20.0F);
         path.i(5.0F, 20.0F);
         path.t(-1.0F);
         path.h(14.0F);
         path.t(1.0F);
         path.c();
         path.k(11.34F, 15.02F);
         path.e(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
         path.j(6.36F, -6.36F);
         path.e(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
         path.i(14.16F, 2.3F);
         path.e(-0.38F, -0.4F, -1.01F, -0.4F, -1.4F, -0.01F);
         path.i(6.39F, 8.66F);
         path.e(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
         path.j(4.95F, 4.95F);
         path.c();
         path.k(13.46F, 4.41F);
         path.i(17.0F, 7.95F);
         path.j(-4.95F, 4.95F);
         path.j(-3.54F, -3.54F);
         path.j(4.95F, -4.95F);
         path.c();
         // The builder returned by d is kept, and f on it produces the finished vector.
         builder = builder.d(builder, path.f(), fillType, "", brush, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         // Storing the result is what makes later calls take the early return; while the field is
         // still null, every call builds a new vector.
         cachedIcon = builder.f();
         return cachedIcon;
      }
   }
}
