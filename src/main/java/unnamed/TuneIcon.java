/*
 * Lazily builds the "Filled.Tune" vector icon on a 24 by 24 viewport and keeps it in the static
 * cachedIcon. The path is built only by a call that finds the field null; later calls return the
 * stored instance.
 */
package unnamed;

public final class TuneIcon {
   public static x6e cachedIcon;

   public static final x6e getTuneIcon(i1e.b $this$TuneIcon) {
      // One read of the field into a local serves both the null check and the return.
      x6e cached = cachedIcon;
      if (cached != null) {
         return cached;
      } else {
         x6e.a builder = new x6e.a(
            "Filled.Tune", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null
         );
         int fillType = n1w.c();
         gnr fill = new gnr(wt4.b.a(), null);
         int strokeCap = yis.b.a();
         int strokeJoin = zis.b.a();
         mol path = new mol();
         // Six groups, each opening with a k call and closing with a c call, make up the outline.
         // Their numbers and order are the icon's geometry.
         path.k(3.0F, 17.0F);
         path.t(2.0F);
         path.h(6.0F);
         path.t(-2.0F);
         path.i(3.0F, 17.0F);
         path.c();
         path.k(3.0F, 5.0F);
         path.t(2.0F);
         path.h(10.0F);
         path.i(13.0F, 5.0F);
         path.i(3.0F, 5.0F);
         path.c();
         path.k(13.0F, 21.0F);
         path.t(-2.0F);
         path.h(8.0F);
         path.t(-2.0F);
         path.h(-8.0F);
         path.t(-2.0F);
         path.h(-2.0F);
         path.t(6.0F);
         path.h(2.0F);
         path.c();
         path.k(7.0F, 9.0F);
         path.t(2.0F);
         path.i(3.0F, 11.0F);
         path.t(2.0F);
         path.h(4.0F);
         path.t(2.0F);
         path.h(2.0F);
         path.i(9.0F, 9.0F);
         path.i(7.0F, 9.0F);
         path.c();
         path.k(21.0F, 13.0F);
         path.t(-2.0F);
         path.i(11.0F, 11.0F);
         path.t(2.0F);
         path.h(10.0F);
         path.c();
         path.k(15.0F, 9.0F);
         path.h(2.0F);
         path.i(17.0F, 7.0F);
         path.h(4.0F);
         path.i(21.0F, 5.0F);
         path.h(-4.0F);
         path.i(17.0F, 3.0F);
         path.h(-2.0F);
         path.t(6.0F);
         path.c();
         // Built once, then served from the cache
         cachedIcon = x6e.a.d(
            builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null
         ).f();
         return cachedIcon;
      }
   }
}
