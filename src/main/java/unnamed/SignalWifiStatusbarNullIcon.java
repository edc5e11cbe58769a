/*
 * Builds a 24 by 24 outlined vector icon on first request and reuses it afterwards through the
 * static cachedIcon field. The icon is one path of two closed subpaths filled with a single
 * colour.
 */
package unnamed;

public final class SignalWifiStatusbarNullIcon {
   public static x6e cachedIcon;

   public static final x6e getSignalWifiStatusbarNull(i1e.c $this$SignalWifiStatusbarNull) {
      x6e cached = SignalWifiStatusbarNullIcon.cachedIcon;
      if (cached != null) {
         return cached;
      }

      x6e.a builder = new x6e.a("Outlined.SignalWifiStatusbarNull", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false,
            96, null);
      int fillType = n1w.c();
      gnr fill = new gnr(wt4.b.a(), null);
      int strokeCap = yis.b.a();
      int strokeJoin = zis.b.a();
      mol path = new mol();
      // First subpath: from (12,4), a curve to (0,8.98), lines to (12,21) and (24,8.98), then a
      // curve back to the start.
      path.k(12.0F, 4.0F);
      path.d(7.31F, 4.0F, 3.07F, 5.9F, 0.0F, 8.98F);
      path.i(12.0F, 21.0F);
      path.i(24.0F, 8.98F);
      path.d(20.93F, 5.9F, 16.69F, 4.0F, 12.0F, 4.0F);
      path.c();
      path.k(2.92F, 9.07F);
      path.d(5.51F, 7.08F, 8.67F, 6.0F, 12.0F, 6.0F);
      path.e(3.33F, 0.0F, 6.49F, 1.08F, 9.08F, 3.07F);
      path.i(12.0F, 18.17F);
      path.i(2.92F, 9.07F);
      path.c();
      return SignalWifiStatusbarNullIcon.cachedIcon = x6e.a
            .d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
   }
}
