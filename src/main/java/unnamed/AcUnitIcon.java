/*
 * Lazily builds the vector icon labelled "Sharp.AcUnit" on a 24 by 24 viewport and keeps it in the
 * static cachedIcon. Only a call that finds the field null does the path work; later calls return
 * that same instance.
 */
package unnamed;

public final class AcUnitIcon {
   public static x6e cachedIcon;

   public static final x6e getAcUnitIcon(i1e.e $this$AcUnitIcon) {
      // Reading the field once into a local means the null check and the returned value refer to
      // the same object.
      x6e cached = cachedIcon;
      if (cached != null) {
         return cached;
      } else {
         // The label, the two xx8.g(24) sizes and the 24 by 24 viewport are fixed, and the
         // coordinates below are written against that viewport.
         x6e.a builder = new x6e.a(
            "Sharp.AcUnit", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null
         );
         int fillType = n1w.c();
         gnr fill = new gnr(wt4.b.a(), null);
         int strokeCap = yis.b.a();
         int strokeJoin = zis.b.a();
         mol path = new mol();
         // The whole outline is one group of calls from k to c. Its numbers and their order are
         // the shape itself, so editing either changes the drawn icon.
         path.k(22.0F, 11.0F);
         path.h(-4.17F);
         path.j(3.24F, -3.24F);
         path.j(-1.41F, -1.42F);
         path.i(15.0F, 11.0F);
         path.h(-2.0F);
         path.s(9.0F);
         path.j(4.66F, -4.66F);
         path.j(-1.42F, -1.41F);
         path.i(13.0F, 6.17F);
         path.s(2.0F);
         path.h(-2.0F);
         path.t(4.17F);
         path.i(7.76F, 2.93F);
         path.i(6.34F, 4.34F);
         path.i(11.0F, 9.0F);
         path.t(2.0F);
         path.g(9.0F);
         path.i(4.34F, 6.34F);
         path.i(2.93F, 7.76F);
         path.i(6.17F, 11.0F);
         path.g(2.0F);
         path.t(2.0F);
         path.h(4.17F);
         path.j(-3.24F, 3.24F);
         path.j(1.41F, 1.42F);
         path.i(9.0F, 13.0F);
         path.h(2.0F);
         path.t(2.0F);
         path.j(-4.66F, 4.66F);
         path.j(1.42F, 1.41F);
         path.i(11.0F, 17.83F);
         path.s(22.0F);
         path.h(2.0F);
         path.t(-4.17F);
         path.j(3.24F, 3.24F);
         path.j(1.42F, -1.41F);
         path.i(13.0F, 15.0F);
         path.t(-2.0F);
         path.h(2.0F);
         path.j(4.66F, 4.66F);
         path.j(1.41F, -1.42F);
         path.i(17.83F, 13.0F);
         path.g(22.0F);
         path.t(-2.0F);
         path.c();
         // Passes the finished path, fill type, fill, stroke cap and join to x6e.a.d. Calling f()
         // on its result produces the icon that is cached and returned.
         cachedIcon = x6e.a.d(
            builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null
         ).f();
         return cachedIcon;
      }
   }
}
