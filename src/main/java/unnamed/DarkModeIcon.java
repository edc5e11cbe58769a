/*
 * Lazily builds the "Outlined.DarkMode" vector icon on a 24 by 24 viewport and caches it in the
 * static cachedIcon. Only the first call that finds the field null pays for building the path;
 * later calls return the same object.
 */
package unnamed;

public final class DarkModeIcon {
   public static x6e cachedIcon;

   public static final x6e getDarkModeIcon(i1e.c $this$DarkModeIcon) {
      // A single read of the field into a local serves both the null check and the return.
      x6e cached = cachedIcon;
      if (cached != null) {
         return cached;
      } else {
         x6e.a builder = new x6e.a(
            "Outlined.DarkMode", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null
         );
         int fillType = n1w.c();
         gnr fill = new gnr(wt4.b.a(), null);
         int strokeCap = yis.b.a();
         int strokeJoin = zis.b.a();
         mol path = new mol();
         // Two groups from k to c form the outline. The second group ends with an i call back to
         // (12, 3), the same point its k opens at.
         path.k(9.37F, 5.51F);
         path.d(9.19F, 6.15F, 9.1F, 6.82F, 9.1F, 7.5F);
         path.e(0.0F, 4.08F, 3.32F, 7.4F, 7.4F, 7.4F);
         path.e(0.68F, 0.0F, 1.35F, -0.09F, 1.99F, -0.27F);
         path.d(17.45F, 17.19F, 14.93F, 19.0F, 12.0F, 19.0F);
         path.e(-3.86F, 0.0F, -7.0F, -3.14F, -7.0F, -7.0F);
         path.d(5.0F, 9.07F, 6.81F, 6.55F, 9.37F, 5.51F);
         path.c();
         path.k(12.0F, 3.0F);
         path.e(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
         path.p(4.03F, 9.0F, 9.0F, 9.0F);
         path.p(9.0F, -4.03F, 9.0F, -9.0F);
         path.e(0.0F, -0.46F, -0.04F, -0.92F, -0.1F, -1.36F);
         path.e(-0.98F, 1.37F, -2.58F, 2.26F, -4.4F, 2.26F);
         path.e(-2.98F, 0.0F, -5.4F, -2.42F, -5.4F, -5.4F);
         path.e(0.0F, -1.81F, 0.89F, -3.42F, 2.26F, -4.4F);
         path.d(12.92F, 3.04F, 12.46F, 3.0F, 12.0F, 3.0F);
         path.i(12.0F, 3.0F);
         path.c();
         // The one path, with its fill and stroke settings, is passed to x6e.a.d, and f() turns
         // the result into the cached icon.
         cachedIcon = x6e.a.d(
            builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null
         ).f();
         return cachedIcon;
      }
   }
}
