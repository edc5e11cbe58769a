/*
 * Builds the Filled.DoNotDisturbOnTotalSilence vector on the first call and keeps it in
 * cachedIcon; later calls return that same object. The builder is given the name, 24 for both
 * default sizes and 24 for both viewport sizes, and one path. Fill type, brush, cap and join for
 * that path are read from their default providers just before it is added. The receiver parameter
 * is not used.
 */
package unnamed;

public final class FilledDoNotDisturbOnTotalSilenceIcon {
   public static ImageVector cachedIcon;

   public static final ImageVector getFilledDoNotDisturbOnTotalSilence(Icons.b $this$FilledDoNotDisturbOnTotalSilence) {
      // The field is read once into a local, so the null check and the returned value use the same
      // reference.
      ImageVector cached = cachedIcon;
      if (cached != null) {
         return cached;
      } else {
         ImageVector.Builder builder = new ImageVector.Builder("Filled.DoNotDisturbOnTotalSilence", Dp.g((float)24), Dp.g((float)24), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = DefaultTint.value();
         SolidBrush brush = new SolidBrush(ColorDefaults.Companion.defaultColor(), null);
         int strokeCap = StrokeCapDefaults.Companion.defaultCap();
         int strokeJoin = StrokeJoinDefaults.Companion.defaultJoin();
         // Path coordinates are in the 24 by 24 viewport set on the builder; the calls form four
         // groups, each ending with a call to c().
         PathBuilder path = new PathBuilder();
         path.k(12.0F, 2.0F);
         path.d(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
         path.p(4.48F, 10.0F, 10.0F, 10.0F);
         path.p(10.0F, -4.48F, 10.0F, -10.0F);
         path.o(17.52F, 2.0F, 12.0F, 2.0F);
         path.c();
         path.k(12.0F, 20.0F);
         path.e(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
         path.p(3.59F, -8.0F, 8.0F, -8.0F);
         path.p(8.0F, 3.59F, 8.0F, 8.0F);
         path.o(16.41F, 20.0F, 12.0F, 20.0F);
         path.c();
         path.k(12.0F, 6.0F);
         path.e(-3.3F, 0.0F, -6.0F, 2.7F, -6.0F, 6.0F);
         path.p(2.7F, 6.0F, 6.0F, 6.0F);
         path.p(6.0F, -2.7F, 6.0F, -6.0F);
         path.o(15.4F, 6.0F, 12.0F, 6.0F);
         path.c();
         path.k(15.0F, 13.0F);
         path.g(9.0F);
         path.t(-2.0F);
         path.h(6.0F);
         path.s(13.0F);
         path.c();
         builder = builder.d(builder, path.f(), fillType, "", brush, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         // The result is stored before it is returned, so the path building above runs only while
         // cachedIcon is null.
         cachedIcon = builder.f();
         return cachedIcon;
      }
   }
}
