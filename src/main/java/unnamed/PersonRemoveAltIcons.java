/*
 * Builds a 24 by 24 vector icon on first use and stores it in the public static cachedIcon; later
 * calls return that stored object. The shape is three subpaths in mol, each begun by k and ended
 * by c, filled with the color from wt4.b.a(). x6e.a.d attaches the path, fill, line cap and line
 * join settings to the builder, and f() produces the icon.
 */
package unnamed;

public final class PersonRemoveAltIcons {

   public static x6e cachedIcon;

   /**
    * A non-null cache skips the build entirely. Leaving cachedIcon null, or setting it back to
    * null, makes the next call build the path again.
    */
   public static final x6e getPersonRemoveAltIcon(i1e.d $this$personRemoveAlt) {
      x6e cached = PersonRemoveAltIcons.cachedIcon;
      if (cached != null) {
         return cached;
      }
      // The builder takes the name "Rounded.PersonRemoveAlt1", two 24 sizes passed through xx8.g,
      // and two raw 24.0F values.
      x6e.a builder = new x6e.a("Rounded.PersonRemoveAlt1", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96,
            null);
      int pathFillType = n1w.c();
      gnr fill = new gnr(wt4.b.a(), null);
      int strokeLineCap = yis.b.a();
      int strokeLineJoin = zis.b.a();
      mol pathBuilder = new mol();
      pathBuilder.k(14.0F, 8.0F);
      pathBuilder.e(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
      pathBuilder.o(6.0F, 5.79F, 6.0F, 8.0F);
      pathBuilder.p(1.79F, 4.0F, 4.0F, 4.0F);
      pathBuilder.o(14.0F, 10.21F, 14.0F, 8.0F);
      pathBuilder.c();
      pathBuilder.k(2.0F, 18.0F);
      pathBuilder.t(1.0F);
      pathBuilder.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
      pathBuilder.h(14.0F);
      pathBuilder.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
      pathBuilder.t(-1.0F);
      pathBuilder.e(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
      pathBuilder.o(2.0F, 15.34F, 2.0F, 18.0F);
      pathBuilder.c();
      pathBuilder.k(18.0F, 10.0F);
      pathBuilder.h(4.0F);
      pathBuilder.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
      pathBuilder.t(0.0F);
      pathBuilder.e(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
      pathBuilder.h(-4.0F);
      pathBuilder.e(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
      pathBuilder.t(0.0F);
      pathBuilder.d(17.0F, 10.45F, 17.45F, 10.0F, 18.0F, 10.0F);
      pathBuilder.c();
      // This assignment both fills the cache and provides the return value, so the first caller
      // and later callers get the same object.
      return PersonRemoveAltIcons.cachedIcon = x6e.a
            .d(builder, pathBuilder.f(), pathFillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeLineCap, strokeLineJoin,
                  1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
   }
}
