/*
 * Builds the filled water-drop vector icon on the first call, keeps it in a static field, and
 * returns it on later calls. One black path on a 24 by 24 viewport holds two closed subpaths. The
 * first is the drop, running from its tip at (12,2) out to x=4 and x=20 at y=13.8 and down to a
 * rounded base at (12,22). The second is a small curved mark starting at (7.83,14) in the lower
 * left of the drop.
 */
package unnamed;

public final class WaterDropIconKt {
    public static ImageVector cachedIcon;

    public static final ImageVector WaterDrop(IconSet.FilledIcons $this$WaterDrop) {
        ImageVector cached = WaterDropIconKt.cachedIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.WaterDrop", Dp.of(24.0f), Dp.of(24.0f),
                24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
        int cap = StrokeCap.Companion.getButt();
        int join = StrokeJoin.Companion.getBevel();
        PathBuilder path = new PathBuilder();
        path.moveTo(12.0f, 2.0f);
        path.curveToRelative(-5.33f, 4.55f, -8.0f, 8.48f, -8.0f, 11.8f);
        path.curveToRelative(0.0f, 4.98f, 3.8f, 8.2f, 8.0f, 8.2f);
        path.reflectiveCurveToRelative(8.0f, -3.22f, 8.0f, -8.2f);
        path.curveTo(20.0f, 10.48f, 17.33f, 6.55f, 12.0f, 2.0f);
        path.close();
        path.moveTo(7.83f, 14.0f);
        path.curveToRelative(0.37f, 0.0f, 0.67f, 0.26f, 0.74f, 0.62f);
        path.curveToRelative(0.41f, 2.22f, 2.28f, 2.98f, 3.64f, 2.87f);
        path.curveToRelative(0.43f, -0.02f, 0.79f, 0.32f, 0.79f, 0.75f);
        path.curveToRelative(0.0f, 0.4f, -0.32f, 0.73f, -0.72f, 0.75f);
        path.curveToRelative(-2.13f, 0.13f, -4.62f, -1.09f, -5.19f, -4.12f);
        path.curveTo(7.01f, 14.42f, 7.37f, 14.0f, 7.83f, 14.0f);
        path.close();
        // Mask 14336 (0x3800) leaves the three trailing trim values at their defaults.
        return WaterDropIconKt.cachedIcon = ImageVector.Builder.addPath(builder, path.getNodes(), fillType, "", fill,
                1.0f, null, 1.0f, 1.0f, cap, join, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
    }
}
