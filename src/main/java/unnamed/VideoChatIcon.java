/*
 * Lazily builds the "TwoTone.VideoChat" icon from three paths given to one shared builder. The
 * first path is passed with 0.3 values and the next two with 1.0 values. The result of finishing
 * the builder after the third path is cached. Later calls return cachedIcon without rebuilding.
 */
package unnamed;

public final class VideoChatIcon {
   public static x6e cachedIcon;

   public static final x6e getVideoChatIcon(i1e.f $this$VideoChatIcon) {
      // Reading the field once into a local keeps the null check and the return on the same
      // object.
      x6e cached = cachedIcon;
      if (cached != null) {
         return cached;
      } else {
         x6e.a builder = new x6e.a(
            "TwoTone.VideoChat", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null
         );
         int fillType = n1w.c();
         gnr fill = new gnr(wt4.b.a(), null);
         int strokeCap = yis.b.a();
         int strokeJoin = zis.b.a();
         mol path = new mol();
         // The first layer's path has two groups, opened by k(4, 17.17) and k(7, 7).
         path.k(4.0F, 17.17F);
         path.i(5.17F, 16.0F);
         path.g(20.0F);
         path.s(4.0F);
         path.g(4.0F);
         path.s(17.17F);
         path.c();
         path.k(7.0F, 7.0F);
         path.e(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
         path.h(6.0F);
         path.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
         path.t(1.99F);
         path.i(17.0F, 7.0F);
         path.t(6.0F);
         path.j(-2.0F, -1.99F);
         path.s(13.0F);
         path.e(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
         path.g(8.0F);
         path.e(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
         path.s(7.0F);
         path.c();
         // Translucent background layer of the two-tone icon
         x6e.a.d(
            builder,
            path.f(),
            fillType,
            "",
            fill,
            0.3F,
            null,
            0.3F,
            1.0F,
            strokeCap,
            strokeJoin,
            1.0F,
            0.0F,
            0.0F,
            0.0F,
            14336,
            null
         );
         // Fill type, fill, cap and join are fetched again and a new mol is started, so this layer
         // does not reuse the previous path object.
         fillType = n1w.c();
         fill = new gnr(wt4.b.a(), null);
         strokeCap = yis.b.a();
         strokeJoin = zis.b.a();
         path = new mol();
         path.k(20.0F, 2.0F);
         path.g(4.0F);
         path.d(2.9F, 2.0F, 2.01F, 2.9F, 2.01F, 4.0F);
         path.i(2.0F, 22.0F);
         path.j(4.0F, -4.0F);
         path.h(14.0F);
         path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         path.s(4.0F);
         path.d(22.0F, 2.9F, 21.1F, 2.0F, 20.0F, 2.0F);
         path.c();
         path.k(20.0F, 16.0F);
         path.g(5.17F);
         path.i(4.0F, 17.17F);
         path.s(4.0F);
         path.h(16.0F);
         path.s(16.0F);
         path.c();
         // The second layer is likewise passed only for its effect on the builder, using 1.0
         // values in place of the first layer's 0.3.
         x6e.a.d(
            builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null
         );
         fillType = n1w.c();
         fill = new gnr(wt4.b.a(), null);
         strokeCap = yis.b.a();
         strokeJoin = zis.b.a();
         // The third path is a single group opened by k(8, 14).
         path = new mol();
         path.k(8.0F, 14.0F);
         path.h(6.0F);
         path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
         path.t(-1.99F);
         path.i(17.0F, 13.0F);
         path.s(7.0F);
         path.j(-2.0F, 1.99F);
         path.s(7.0F);
         path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
         path.g(8.0F);
         path.d(7.45F, 6.0F, 7.0F, 6.45F, 7.0F, 7.0F);
         path.t(6.0F);
         path.d(7.0F, 13.55F, 7.45F, 14.0F, 8.0F, 14.0F);
         path.c();
         // Only this last call's result is finished with f(), so the cached icon comes from the
         // builder that received all three paths.
         cachedIcon = x6e.a.d(
            builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null
         ).f();
         return cachedIcon;
      }
   }
}
