/*
 * Builds a fixed vector icon once and hands the same instance to every later caller through the
 * public static cachedIcon field. getFaceRetouchingNatural creates one builder and adds six paths
 * in turn. Each path gets its own fill from wt4.b, and its own stroke cap and join from yis.b and
 * zis.b. The builder is finished only after the last path. The first two paths are passed 0.3F in
 * the two argument slots where the other four pass 1.0F. That is the only argument difference
 * between the two groups.
 */
package unnamed;

/**
 * The TwoTone.FaceRetouchingNatural vector icon, built on first use and cached.
 */
public final class FaceRetouchingNaturalIcon {
    /**
     * Null until the first build. Any non-null value here is returned as is, so assigning it from
     * outside replaces the icon for every caller.
     */
    public static x6e cachedIcon;

    public static final x6e getFaceRetouchingNatural(i1e.f twoTone) {
        // The field is read once into a local, so the null check and the early return see the same
        // value.
        x6e icon = FaceRetouchingNaturalIcon.cachedIcon;
        if (icon != null) {
            return icon;
        }
        x6e.a builder = new x6e.a("TwoTone.FaceRetouchingNatural", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false,
                96, null);
        int fillType = n1w.c();
        wt4.a colors;
        // Keeps wt4.b in colors, so every later layer takes its fill from the same source through
        // colors.a().
        gnr fill = new gnr((colors = wt4.b).a(), null);
        yis.a strokeCaps = yis.b;
        int strokeCap = strokeCaps.a();
        zis.a strokeJoins = zis.b;
        int strokeJoin = strokeJoins.a();
        mol path = new mol();
        path.k(10.66F, 4.12F);
        path.e(2.55F, 4.23F, 7.03F, 3.87F, 7.18F, 3.86F);
        path.j(-0.57F, -1.25F);
        path.i(12.4F, 4.5F);
        path.j(0.85F, -0.39F);
        path.d(12.84F, 4.04F, 12.43F, 4.0F, 12.0F, 4.0F);
        path.d(11.54F, 4.0F, 11.09F, 4.05F, 10.66F, 4.12F);
        path.c();
        // Added with 0.3F in the two slots that carry 1.0F from the third path on.
        x6e.a.d(builder, path.f(), fillType, "", fill, 0.3F, null, 0.3F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        int fillType2 = n1w.c();
        gnr fill2 = new gnr(colors.a(), null);
        int strokeCap2 = strokeCaps.a();
        int strokeJoin2 = strokeJoins.a();
        // Uses the same three point pairs as the second subpath of path3 (8.08,5.03 and 4.42,9.47,
        // with 6.37,6.0/5.05,7.58 and 6.13,8.5/7.45,6.92) but lists them in the opposite order.
        // This region is therefore added once at 0.3F and once at 1.0F.
        mol path2 = new mol();
        path2.k(8.08F, 5.03F);
        path2.d(6.37F, 6.0F, 5.05F, 7.58F, 4.42F, 9.47F);
        path2.d(6.13F, 8.5F, 7.45F, 6.92F, 8.08F, 5.03F);
        path2.c();
        x6e.a.d(builder, path2.f(), fillType2, "", fill2, 0.3F, null, 0.3F, 1.0F, strokeCap2, strokeJoin2, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        int fillType3 = n1w.c();
        gnr fill3 = new gnr(colors.a(), null);
        int strokeCap3 = strokeCaps.a();
        int strokeJoin3 = strokeJoins.a();
        mol path3 = new mol();
        path3.k(19.89F, 10.75F);
        path3.d(19.96F, 11.16F, 20.0F, 11.57F, 20.0F, 12.0F);
        path3.e(0.0F, 4.41F, -3.59F, 8.0F, -8.0F, 8.0F);
        path3.p(-8.0F, -3.59F, -8.0F, -8.0F);
        path3.e(0.0F, -0.05F, 0.01F, -0.1F, 0.0F, -0.14F);
        path3.e(2.6F, -0.98F, 4.69F, -2.99F, 5.74F, -5.55F);
        path3.e(3.38F, 4.14F, 7.97F, 3.73F, 8.99F, 3.61F);
        path3.j(-0.89F, -1.93F);
        path3.e(-0.13F, 0.01F, -4.62F, 0.38F, -7.18F, -3.86F);
        path3.e(1.01F, -0.16F, 1.71F, -0.15F, 2.59F, -0.01F);
        path3.j(2.12F, -0.97F);
        path3.j(0.64F, -0.29F);
        path3.d(14.78F, 2.3F, 13.43F, 2.0F, 12.0F, 2.0F);
        path3.d(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path3.p(4.48F, 10.0F, 10.0F, 10.0F);
        path3.p(10.0F, -4.48F, 10.0F, -10.0F);
        path3.e(0.0F, -1.43F, -0.3F, -2.78F, -0.84F, -4.01F);
        path3.i(19.89F, 10.75F);
        path3.c();
        // Second subpath of path3, started after the first is closed with c(). It retraces the
        // region of path2 in reverse order.
        path3.k(8.08F, 5.03F);
        path3.d(7.45F, 6.92F, 6.13F, 8.5F, 4.42F, 9.47F);
        path3.d(5.05F, 7.58F, 6.37F, 6.0F, 8.08F, 5.03F);
        path3.c();
        x6e.a.d(builder, path3.f(), fillType3, "", fill3, 1.0F, null, 1.0F, 1.0F, strokeCap3, strokeJoin3, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        int fillType4 = n1w.c();
        gnr fill4 = new gnr(colors.a(), null);
        int strokeCap4 = strokeCaps.a();
        int strokeJoin4 = strokeJoins.a();
        mol path4 = new mol();
        // path4 and path5 differ only in the first number passed to k, 9.0 versus 15.0. Every
        // later argument matches.
        path4.k(9.0F, 13.0F);
        path4.l(-1.25F, 0.0F);
        path4.b(1.25F, 1.25F, 0.0F, true, true, 2.5F, 0.0F);
        path4.b(1.25F, 1.25F, 0.0F, true, true, -2.5F, 0.0F);
        x6e.a.d(builder, path4.f(), fillType4, "", fill4, 1.0F, null, 1.0F, 1.0F, strokeCap4, strokeJoin4, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        int fillType5 = n1w.c();
        gnr fill5 = new gnr(colors.a(), null);
        int strokeCap5 = strokeCaps.a();
        int strokeJoin5 = strokeJoins.a();
        mol path5 = new mol();
        path5.k(15.0F, 13.0F);
        path5.l(-1.25F, 0.0F);
        path5.b(1.25F, 1.25F, 0.0F, true, true, 2.5F, 0.0F);
        path5.b(1.25F, 1.25F, 0.0F, true, true, -2.5F, 0.0F);
        x6e.a.d(builder, path5.f(), fillType5, "", fill5, 1.0F, null, 1.0F, 1.0F, strokeCap5, strokeJoin5, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        int fillType6 = n1w.c();
        gnr fill6 = new gnr(colors.a(), null);
        int strokeCap6 = strokeCaps.a();
        int strokeJoin6 = strokeJoins.a();
        mol path6 = new mol();
        // The seven steps after the start use only the magnitudes 1.1 and 2.4. The two magnitudes
        // swap argument positions every second step.
        path6.k(20.6F, 3.4F);
        path6.j(-1.1F, -2.4F);
        path6.j(-1.1F, 2.4F);
        path6.j(-2.4F, 1.1F);
        path6.j(2.4F, 1.1F);
        path6.j(1.1F, 2.4F);
        path6.j(1.1F, -2.4F);
        path6.j(2.4F, -1.1F);
        path6.c();
        // The last add call is finished with f(). The result is stored in cachedIcon and returned
        // in one expression, so the first call both builds and caches.
        return FaceRetouchingNaturalIcon.cachedIcon = x6e.a
                .d(builder, path6.f(), fillType6, "", fill6, 1.0F, null, 1.0F, 1.0F, strokeCap6, strokeJoin6, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null)
                .f();
    }
}
