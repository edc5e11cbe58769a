/*
 * Builds a 24 by 24 vector icon on first use and stores it in the public static cachedIcon, and
 * later calls return that stored object. The path has three subpaths, begun by k at (12, 2),
 * (13.5, 6) and (16, 12), each ended by c. The result is filled with the color from wt4.b.a().
 * x6e.a.d combines the builder, the path, the fill and the line cap and join settings, and f()
 * produces the icon.
 */
package unnamed;

public final class RunCircleIcons {

   public static x6e cachedIcon;

   public static final x6e getRunCircleIcon(i1e.b $this$runCircle) {
      // Returning early on a non-null cache means the path below is built only while cachedIcon is
      // null.
      x6e cached = RunCircleIcons.cachedIcon;
      if (cached != null) {
         return cached;
      }
      // The name "Filled.RunCircle" and the four 24 values are passed to the builder before any
      // path data exists.
      x6e.a builder = new x6e.a("Filled.RunCircle", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
      int pathFillType = n1w.c();
      gnr fill = new gnr(wt4.b.a(), null);
      int strokeLineCap = yis.b.a();
      int strokeLineJoin = zis.b.a();
      mol pathBuilder = new mol();
      pathBuilder.k(12.0F, 2.0F);
      pathBuilder.d(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
      pathBuilder.e(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F);
      pathBuilder.p(10.0F, -4.48F, 10.0F, -10.0F);
      pathBuilder.d(22.0F, 6.48F, 17.52F, 2.0F, 12.0F, 2.0F);
      pathBuilder.c();
      pathBuilder.k(13.5F, 6.0F);
      pathBuilder.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
      pathBuilder.e(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
      pathBuilder.p(-1.0F, -0.45F, -1.0F, -1.0F);
      pathBuilder.d(12.5F, 6.45F, 12.95F, 6.0F, 13.5F, 6.0F);
      pathBuilder.c();
      pathBuilder.k(16.0F, 12.0F);
      pathBuilder.e(-0.7F, 0.0F, -2.01F, -0.54F, -2.91F, -1.76F);
      pathBuilder.j(-0.41F, 2.35F);
      pathBuilder.i(14.0F, 14.03F);
      pathBuilder.s(18.0F);
      pathBuilder.h(-1.0F);
      pathBuilder.t(-3.58F);
      pathBuilder.j(-1.11F, -1.21F);
      pathBuilder.j(-0.52F, 2.64F);
      pathBuilder.i(7.6F, 15.08F);
      pathBuilder.j(0.2F, -0.98F);
      pathBuilder.j(2.78F, 0.57F);
      pathBuilder.j(0.96F, -4.89F);
      pathBuilder.i(10.0F, 10.35F);
      pathBuilder.s(12.0F);
      pathBuilder.g(9.0F);
      pathBuilder.s(9.65F);
      pathBuilder.j(3.28F, -1.21F);
      pathBuilder.e(0.49F, -0.18F, 1.03F, 0.06F, 1.26F, 0.53F);
      pathBuilder.d(14.37F, 10.67F, 15.59F, 11.0F, 16.0F, 11.0F);
      pathBuilder.s(12.0F);
      pathBuilder.c();
      // The assignment fills the cache and is the value returned.
      return RunCircleIcons.cachedIcon = x6e.a
            .d(builder, pathBuilder.f(), pathFillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeLineCap, strokeLineJoin,
                  1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
   }
}
