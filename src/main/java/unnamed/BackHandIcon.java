/*
 * Builds one vector icon on first request and keeps it in the static cachedIcon for later calls.
 * getBackHandIcon checks that field. When it is null, the method creates an ImageVector.Builder,
 * gathers a tint value, a SolidColor brush and stroke cap and join values, and records a fixed
 * sequence of PathBuilder calls. It then passes the path with those values into one chained call
 * whose result becomes cachedIcon.
 */
package unnamed;

public final class BackHandIcon {

    public static final ImageVector getBackHandIcon(Icons.Rounded $this$BackHand) {
        // Read once into a local so the null check and the early return use the same value; once
        // cachedIcon is set, none of the building below runs.
        ImageVector aImageVector = cachedIcon;
        if (aImageVector != null) {
            return aImageVector;
        } else {
            ImageVector.Builder builder = new ImageVector.Builder("Rounded.BackHand", Dp.g(24.0F), Dp.g(24F), 24F, 24F, 0L, 0, false, 96, null);
            int defaulttint = VectorKt.c();
            SolidColor solidbrush = new SolidColor(Color.b.a(), null);
            int strokecap = StrokeCap.b.a();
            int strokejoin = StrokeJoin.b.a();
            // Every call below goes to this one PathBuilder, and pathbuilder.f() hands over what
            // they accumulated, so the order of the calls is part of the shape.
            PathBuilder pathbuilder = new PathBuilder();
            pathbuilder.k(21F, 16F);
            pathbuilder.e(0.0F, 4.42F, -3.58F, 8F, -8F, 8F);
            pathbuilder.e(-3.26F, 0.0F, -6.19F, -1.99F, -7.4F, -5.02F);
            pathbuilder.j(-3.03F, -7.61F);
            pathbuilder.d(2.26F, 10.58F, 3F, 9.79F, 3.81F, 10.05F);
            pathbuilder.j(0.79F, 0.26F);
            pathbuilder.e(0.56F, 0.18F, 1.02F, 0.61F, 1.24F, 1.16F);
            pathbuilder.j(1.28F, 3.21F);
            pathbuilder.d(7.2F, 14.88F, 7.38F, 15F, 7.58F, 15F);
            pathbuilder.g(8F);
            pathbuilder.s(3.25F);
            pathbuilder.d(8F, 2.56F, 8.56F, 2F, 9.25F, 2F);
            pathbuilder.p(1.25F, 0.56F, 1.25F, 1.25F);
            pathbuilder.t(8.25F);
            pathbuilder.e(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
            pathbuilder.j(0.0F, 0.0F);
            pathbuilder.e(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
            pathbuilder.s(1.25F);
            pathbuilder.d(11.5F, 0.56F, 12.06F, 0.0F, 12.75F, 0.0F);
            pathbuilder.o(14F, 0.56F, 14F, 1.25F);
            pathbuilder.s(11.5F);
            pathbuilder.e(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
            pathbuilder.j(0.0F, 0.0F);
            pathbuilder.e(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
            pathbuilder.s(2.75F);
            pathbuilder.e(0.0F, -0.69F, 0.56F, -1.25F, 1.25F, -1.25F);
            pathbuilder.e(0.69F, 0.0F, 1.25F, 0.56F, 1.25F, 1.25F);
            pathbuilder.t(8.75F);
            pathbuilder.e(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
            pathbuilder.j(0.0F, 0.0F);
            pathbuilder.e(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
            pathbuilder.s(5.75F);
            pathbuilder.e(0.0F, -0.69F, 0.56F, -1.25F, 1.25F, -1.25F);
            pathbuilder.o(21F, 5.06F, 21F, 5.75F);
            pathbuilder.s(16F);
            pathbuilder.c();
            // The path, tint, brush, cap and join go into one call with fixed numeric options, and
            // its chained result is stored before returning, so this branch runs only while
            // cachedIcon is null.
            cachedIcon = ((ImageVector.Builder) null).d(builder, pathbuilder.f(), defaulttint, "", solidbrush, 1.0F, null, 1.0F, 1.0F, strokecap, strokejoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
            return cachedIcon;
        }
    }

    /**
     * Public and writable: resetting it to null makes the next call rebuild the icon, and any
     * non-null value put here is returned as it is.
     */
    public static ImageVector cachedIcon;
}
