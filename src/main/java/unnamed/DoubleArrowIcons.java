/*
 * Builds a two-shape vector icon named "Rounded.DoubleArrow" on the first call and keeps it in a
 * static field, so later calls return that same object. Two path objects are filled with fixed
 * coordinates, and each is added to one shared builder with identical fill and stroke settings.
 * The value that f() gives for the builder is what callers receive.
 */
package unnamed;

public final class DoubleArrowIcons {
    public static x6e cachedIcon;

    public static final x6e getDoubleArrow(i1e.d icons) {
        // A non-null cache short-circuits all construction, so the path work below runs only while
        // cachedIcon is still null.
        x6e icon = cachedIcon;
        if (icon != null) {
            return icon;
        }
        x6e.a builder = new x6e.a("Rounded.DoubleArrow", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
        int firstFillType = n1w.c();
        // The colour, cap and join sources are fetched once and reused for both shapes, so the two
        // shapes get matching settings.
        wt4.a colors = wt4.b;
        gnr firstFill = new gnr(colors.a(), null);
        yis.a strokeCaps = yis.b;
        int firstStrokeCap = strokeCaps.a();
        zis.a strokeJoins = zis.b;
        int firstStrokeJoin = strokeJoins.a();
        mol firstPath = new mol();
        firstPath.k(20.08F, 11.42F);
        firstPath.j(-4.04F, -5.65F);
        firstPath.d(15.7F, 5.29F, 15.15F, 5.0F, 14.56F, 5.0F);
        firstPath.h(0.0F);
        firstPath.e(-1.49F, 0.0F, -2.35F, 1.68F, -1.49F, 2.89F);
        firstPath.i(16.0F, 12.0F);
        firstPath.j(-2.93F, 4.11F);
        firstPath.e(-0.87F, 1.21F, 0.0F, 2.89F, 1.49F, 2.89F);
        firstPath.h(0.0F);
        firstPath.e(0.59F, 0.0F, 1.15F, -0.29F, 1.49F, -0.77F);
        firstPath.j(4.04F, -5.65F);
        firstPath.d(20.33F, 12.23F, 20.33F, 11.77F, 20.08F, 11.42F);
        firstPath.c();
        // The first shape is added to the builder here. The second add call below goes to the same
        // builder, so both shapes end up in one icon.
        x6e.a.d(builder, firstPath.f(), firstFillType, "", firstFill, 1.0F, null, 1.0F, 1.0F, firstStrokeCap,
                firstStrokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        int secondFillType = n1w.c();
        gnr secondFill = new gnr(colors.a(), null);
        int secondStrokeCap = strokeCaps.a();
        int secondStrokeJoin = strokeJoins.a();
        // The second shape traces its own outline from its own start point, independent of where
        // the first path ended.
        mol secondPath = new mol();
        secondPath.k(13.08F, 11.42F);
        secondPath.i(9.05F, 5.77F);
        secondPath.d(8.7F, 5.29F, 8.15F, 5.0F, 7.56F, 5.0F);
        secondPath.h(0.0F);
        secondPath.d(6.07F, 5.0F, 5.2F, 6.68F, 6.07F, 7.89F);
        secondPath.i(9.0F, 12.0F);
        secondPath.j(-2.93F, 4.11F);
        secondPath.d(5.2F, 17.32F, 6.07F, 19.0F, 7.56F, 19.0F);
        secondPath.h(0.0F);
        secondPath.e(0.59F, 0.0F, 1.15F, -0.29F, 1.49F, -0.77F);
        secondPath.j(4.04F, -5.65F);
        secondPath.d(13.33F, 12.23F, 13.33F, 11.77F, 13.08F, 11.42F);
        secondPath.c();
        // The builder returned by the second add call is passed to f(), and the result is stored
        // in cachedIcon in the same expression. This order makes the stored value and the returned
        // value identical.
        return cachedIcon = x6e.a.d(builder, secondPath.f(), secondFillType, "", secondFill, 1.0F, null, 1.0F, 1.0F,
                secondStrokeCap, secondStrokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
    }
}
