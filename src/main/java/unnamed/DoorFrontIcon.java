/*
 * Builds one filled vector icon on first request and caches it in cachedIcon, returning that same
 * object on every later call while the field stays non-null. The path is recorded as two runs of
 * PathBuilder calls, each ending in c(). Both runs go into the single pathbuilder.f() result that
 * the builder's chained call receives.
 */
package unnamed;

public final class DoorFrontIcon {

    public static final ImageVector getDoorFrontIcon(Icons.Filled $this$DoorFront) {
        ImageVector aImageVector = cachedIcon;
        if (aImageVector != null) {
            return aImageVector;
        } else {
            ImageVector.Builder builder = new ImageVector.Builder("Filled.DoorFront", Dp.g(24.0F), Dp.g(24F), 24F, 24F, 0L, 0, false, 96, null);
            int defaulttint = VectorKt.c();
            SolidColor solidbrush = new SolidColor(Color.b.a(), null);
            int strokecap = StrokeCap.b.a();
            int strokejoin = StrokeJoin.b.a();
            PathBuilder pathbuilder = new PathBuilder();
            pathbuilder.k(19F, 19F);
            pathbuilder.s(5F);
            pathbuilder.e(0.0F, -1.1F, -0.9F, -2F, -2F, -2F);
            pathbuilder.g(7F);
            pathbuilder.d(5.9F, 3F, 5F, 3.9F, 5F, 5F);
            pathbuilder.t(14F);
            pathbuilder.g(3F);
            pathbuilder.t(2F);
            pathbuilder.h(18F);
            pathbuilder.t(-2F);
            pathbuilder.g(19F);
            pathbuilder.c();
            // The second run begins with its own k call after the first run's c(), on the same
            // builder, so both runs end up in the one path handed over below.
            pathbuilder.k(15F, 13F);
            pathbuilder.h(-2F);
            pathbuilder.t(-2F);
            pathbuilder.h(2F);
            pathbuilder.s(13F);
            pathbuilder.c();
            cachedIcon = ((ImageVector.Builder) null).d(builder, pathbuilder.f(), defaulttint, "", solidbrush, 1.0F, null, 1.0F, 1.0F, strokecap, strokejoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
            return cachedIcon;
        }
    }

    /**
     * Null means the next call rebuilds; any non-null value assigned from outside is returned
     * unchanged.
     */
    public static ImageVector cachedIcon;
}
