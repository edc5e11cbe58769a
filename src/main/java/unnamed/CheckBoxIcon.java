/*
 * Lazily builds the "Rounded.CheckBox" vector icon on a 24 by 24 viewport and stores it in
 * cachedIcon. The path is built only by a call that finds the field null; every later call returns
 * the stored instance.
 */
package unnamed;

public final class CheckBoxIcon {
   public static x6e cachedIcon;

   public static final x6e getCheckBoxIcon(i1e.d $this$CheckBoxIcon) {
      // Copying the field to a local keeps the null check and the return on a single read.
      x6e cached = cachedIcon;
      if (cached != null) {
         return cached;
      } else {
         x6e.a builder = new x6e.a(
            "Rounded.CheckBox", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null
         );
         int fillType = n1w.c();
         gnr fill = new gnr(wt4.b.a(), null);
         int strokeCap = yis.b.a();
         int strokeJoin = zis.b.a();
         mol path = new mol();
         // Two groups of calls, each running from k to c, make up the outline: the first opens
         // with k(19, 3), the second with k(10.71, 16.29).
         path.k(19.0F, 3.0F);
         path.i(5.0F, 3.0F);
         path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
         path.t(14.0F);
         path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
         path.h(14.0F);
         path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         path.i(21.0F, 5.0F);
         path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
         path.c();
         path.k(10.71F, 16.29F);
         path.e(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
         path.i(5.71F, 12.7F);
         path.e(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
         path.e(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
         path.i(10.0F, 14.17F);
         path.j(6.88F, -6.88F);
         path.e(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
         path.e(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
         path.j(-7.58F, 7.59F);
         path.c();
         // Only this one path goes into the builder before f() finishes it into the cached icon.
         cachedIcon = x6e.a.d(
            builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null
         ).f();
         return cachedIcon;
      }
   }
}
