/*
 * Lazily builds the 24-by-24 image named "Filled.AddHomeWork" from three filled paths and keeps it
 * in a static field, so only the first call of getAddHomeWorkIcon does the work. Each path is
 * drawn with its own mol and given fill, cap and join values read from the same wt4, yis and zis
 * holders. Each path is then added to one x6e.a builder, and f() produces the result.
 */
package unnamed;

public final class AddHomeWorkIcon {
    /**
     * Holds the built image; null until the first call completes, and returned without rebuilding
     * for as long as it stays non-null.
     */
    public static x6e addHomeWorkIcon;

    public static final x6e getAddHomeWorkIcon(i1e.b filledIcons) {
        x6e cached = AddHomeWorkIcon.addHomeWorkIcon;
        if (cached != null) {
            return cached;
        }
        // The name, the two sizes passed through xx8.g and the two plain 24.0F values describe the
        // image; the boolean here is false, where WrapTextIcon passes true.
        x6e.a builder = new x6e.a("Filled.AddHomeWork", xx8.g(24.0F), xx8.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
        int firstFillType = n1w.c();
        wt4.a colors;
        // The wt4 holder is captured in colors so the second and third fills are built from the
        // same colors.a() source as the first.
        gnr firstFill = new gnr((colors = wt4.b).a(), null);
        yis.a caps = yis.b;
        int firstCap = caps.a();
        zis.a joins = zis.b;
        int firstJoin = joins.a();
        mol firstPath = new mol();
        firstPath.k(15.0F, 11.68F);
        firstPath.s(11.0F);
        firstPath.i(8.0F, 6.0F);
        firstPath.j(-7.0F, 5.0F);
        firstPath.t(10.0F);
        firstPath.h(5.0F);
        firstPath.t(-6.0F);
        firstPath.h(4.0F);
        firstPath.t(6.0F);
        firstPath.h(1.68F);
        firstPath.d(11.25F, 20.09F, 11.0F, 19.08F, 11.0F, 18.0F);
        firstPath.d(11.0F, 15.21F, 12.64F, 12.81F, 15.0F, 11.68F);
        firstPath.c();
        x6e.a.d(builder, firstPath.f(), firstFillType, "", firstFill, 1.0F, null, 1.0F, 1.0F, firstCap, firstJoin, 1.0F, 0.0F,
                0.0F, 0.0F, 14336, null);
        int secondFillType = n1w.c();
        gnr secondFill = new gnr(colors.a(), null);
        int secondCap = caps.a();
        int secondJoin = joins.a();
        mol secondPath = new mol();
        secondPath.k(23.0F, 13.11F);
        secondPath.s(3.0F);
        secondPath.g(10.0F);
        secondPath.t(1.97F);
        secondPath.j(7.0F, 5.0F);
        secondPath.t(1.11F);
        secondPath.e(0.33F, -0.05F, 0.66F, -0.08F, 1.0F, -0.08F);
        secondPath.d(19.96F, 11.0F, 21.73F, 11.81F, 23.0F, 13.11F);
        secondPath.c();
        secondPath.k(17.0F, 7.0F);
        secondPath.h(2.0F);
        secondPath.t(2.0F);
        secondPath.h(-2.0F);
        secondPath.s(7.0F);
        secondPath.c();
        x6e.a.d(builder, secondPath.f(), secondFillType, "", secondFill, 1.0F, null, 1.0F, 1.0F, secondCap, secondJoin, 1.0F,
                0.0F, 0.0F, 0.0F, 14336, null);
        int thirdFillType = n1w.c();
        gnr thirdFill = new gnr(colors.a(), null);
        int thirdCap = caps.a();
        int thirdJoin = joins.a();
        mol thirdPath = new mol();
        thirdPath.k(23.0F, 18.0F);
        thirdPath.e(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
        thirdPath.p(-5.0F, 2.24F, -5.0F, 5.0F);
        thirdPath.p(2.24F, 5.0F, 5.0F, 5.0F);
        thirdPath.o(23.0F, 20.76F, 23.0F, 18.0F);
        thirdPath.c();
        thirdPath.k(17.5F, 21.0F);
        thirdPath.t(-2.5F);
        thirdPath.g(15.0F);
        thirdPath.t(-1.0F);
        thirdPath.h(2.5F);
        thirdPath.s(15.0F);
        thirdPath.h(1.0F);
        thirdPath.t(2.5F);
        thirdPath.g(21.0F);
        thirdPath.t(1.0F);
        thirdPath.h(-2.5F);
        thirdPath.s(21.0F);
        thirdPath.g(17.5F);
        thirdPath.c();
        // Storing and returning in one expression makes the finished image the cached value for
        // later calls; f() runs on the builder only after all three paths have been added.
        return AddHomeWorkIcon.addHomeWorkIcon = x6e.a
                .d(builder, thirdPath.f(), thirdFillType, "", thirdFill, 1.0F, null, 1.0F, 1.0F, thirdCap, thirdJoin, 1.0F, 0.0F,
                        0.0F, 0.0F, 14336, null).f();
    }
}
