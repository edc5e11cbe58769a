/*
 * Builds the "Filled.Phone" vector image from one mol path and keeps it in cachedFilledPhone, so
 * calls after the first return the same object.
 */
package unnamed;

public final class FilledPhoneIcons {

    public static x6e cachedFilledPhone = null;

    public static final x6e buildFilledPhone(i1e.b filledIcons) {
        // A null cache means nothing has been built yet. The field is public, so setting it to
        // null elsewhere makes the next call build again.
        x6e filledPhone = FilledPhoneIcons.cachedFilledPhone;
        if (filledPhone != null) {
            return filledPhone;
        }
        // Name plus a size of 24 by 24, given once through xx8.g and once as plain floats.
        x6e.a builder = new x6e.a("Filled.Phone", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
        int fillType = n1w.c();
        gnr fill = new gnr(wt4.b.a(), null);
        int strokeCap = yis.b.a();
        int strokeJoin = zis.b.a();
        mol pathBuilder = new mol();
        pathBuilder.k(6.62F, 10.79F);
        pathBuilder.e(1.44F, 2.83F, 3.76F, 5.14F, 6.59F, 6.59F);
        pathBuilder.j(2.2F, -2.2F);
        pathBuilder.e(0.27F, -0.27F, 0.67F, -0.36F, 1.02F, -0.24F);
        pathBuilder.e(1.12F, 0.37F, 2.33F, 0.57F, 3.57F, 0.57F);
        pathBuilder.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
        pathBuilder.s(20.0F);
        pathBuilder.e(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
        pathBuilder.e(-9.39F, 0.0F, -17.0F, -7.61F, -17.0F, -17.0F);
        pathBuilder.e(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        pathBuilder.h(3.5F);
        pathBuilder.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
        pathBuilder.e(0.0F, 1.25F, 0.2F, 2.45F, 0.57F, 3.57F);
        pathBuilder.e(0.11F, 0.35F, 0.03F, 0.74F, -0.25F, 1.02F);
        pathBuilder.j(-2.2F, 2.2F);
        pathBuilder.c();
        // The image goes into the cache only after f() finishes it, so a build that throws leaves
        // the cache null.
        return FilledPhoneIcons.cachedFilledPhone = x6e.a.d(builder, pathBuilder.f(), fillType, "", fill, 1.0F, null,
                1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
    }
}
