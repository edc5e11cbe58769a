/*
 * Builds a 24 by 24 two-tone vector icon on the first call and caches it: a body with a raised tab
 * on top, a plus sign at the lower left and two short bars at the lower right. The first path lays
 * down the light tone at 0.3 alpha. The second draws the outline and marks at full alpha. Later
 * calls return the cached object.
 */
package unnamed;

public final class MedicalInformationIcon {
    /**
     * Null until the first getter call fills it; after that every call returns this same object.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getMedicalInformationIcon(IconSet.TwoToneStyle icons) {
        ImageVector cached = MedicalInformationIcon.cachedIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new ImageVector.Builder("TwoTone.MedicalInformation", Dp.dp(24.0F), Dp.dp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96,
                null);
        int fillType = VectorDefaults.getDefaultFillType();
        // The color, cap and join companions are held in locals because the opaque layer below
        // uses them again for its own settings.
        Color.Companion colors;
        SolidColor fill = new SolidColor((colors = Color.Companion).getBlack(), null);
        StrokeCap.Companion caps = StrokeCap.Companion;
        int strokeCap = caps.getButt();
        StrokeJoin.Companion joins = StrokeJoin.Companion;
        int strokeJoin = joins.getBevel();
        PathBuilder path = new PathBuilder();
        // Light layer: the body's inner area from x 4 to 20 and y 9 to 20, with a notch at the top
        // between x 9 and 15 that dips to y 11.
        path.moveTo(15.0F, 9.0F);
        path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
        path.horizontalLineToRelative(-2.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        path.horizontalLineTo(4.0F);
        path.verticalLineToRelative(11.0F);
        path.horizontalLineToRelative(16.0F);
        path.verticalLineTo(9.0F);
        path.horizontalLineTo(15.0F);
        path.close();
        // Plus sign with 2-unit-wide arms, spanning x 5 to 11 and y 12 to 18 and centred at
        // (8,15). It winds opposite to the light area, so under a nonzero rule it leaves a gap
        // here.
        path.moveTo(11.0F, 16.0F);
        path.horizontalLineTo(9.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineTo(7.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineTo(5.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(16.0F);
        path.close();
        // Two bars, x 13 to 17 at y 16 to 17.5 and x 13 to 19 at y 13 to 14.5. Like the plus, they
        // leave gaps in the light tone, which the opaque layer fills.
        path.moveTo(17.0F, 17.5F);
        path.horizontalLineToRelative(-4.0F);
        path.verticalLineTo(16.0F);
        path.horizontalLineToRelative(4.0F);
        path.verticalLineTo(17.5F);
        path.close();
        path.moveTo(19.0F, 14.5F);
        path.horizontalLineToRelative(-6.0F);
        path.verticalLineTo(13.0F);
        path.horizontalLineToRelative(6.0F);
        path.verticalLineTo(14.5F);
        path.close();
        ((ImageVector.Builder) null).addPath(builder, path.getNodes(), fillType, "", fill, 0.3F, null, 0.3F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
        // A separate fill type, black fill, cap and join for the opaque layer, taken from the same
        // companions.
        int fillType2 = VectorDefaults.getDefaultFillType();
        SolidColor fill2 = new SolidColor(colors.getBlack(), null);
        int strokeCap2 = caps.getButt();
        int strokeJoin2 = joins.getBevel();
        PathBuilder path2 = new PathBuilder();
        // Opaque outer shape: a rounded body from x 2 to 22 and y 7 to 22, with a tab rising to y
        // 2 between x 9 and 15.
        path2.moveTo(20.0F, 7.0F);
        path2.horizontalLineToRelative(-5.0F);
        path2.verticalLineTo(4.0F);
        path2.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path2.horizontalLineToRelative(-2.0F);
        path2.curveTo(9.9F, 2.0F, 9.0F, 2.9F, 9.0F, 4.0F);
        path2.verticalLineToRelative(3.0F);
        path2.horizontalLineTo(4.0F);
        path2.curveTo(2.9F, 7.0F, 2.0F, 7.9F, 2.0F, 9.0F);
        path2.verticalLineToRelative(11.0F);
        path2.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path2.horizontalLineToRelative(16.0F);
        path2.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path2.verticalLineTo(9.0F);
        path2.curveTo(22.0F, 7.9F, 21.1F, 7.0F, 20.0F, 7.0F);
        path2.close();
        // Slot inside the tab, x 11 to 13 and y 4 to 9. It is wound against the outer shape, so it
        // stays open.
        path2.moveTo(11.0F, 4.0F);
        path2.horizontalLineToRelative(2.0F);
        path2.verticalLineToRelative(5.0F);
        path2.horizontalLineToRelative(-2.0F);
        path2.verticalLineTo(4.0F);
        path2.close();
        // Inner cut-out matching the light layer's area, so the opaque body draws as an outline
        // with the light tone inside.
        path2.moveTo(20.0F, 20.0F);
        path2.horizontalLineTo(4.0F);
        path2.verticalLineTo(9.0F);
        path2.horizontalLineToRelative(5.0F);
        path2.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path2.horizontalLineToRelative(2.0F);
        path2.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path2.horizontalLineToRelative(5.0F);
        path2.verticalLineTo(20.0F);
        path2.close();
        // The plus and the two bars are repeated with the same winding as the outer shape, so here
        // they are filled solid over the gaps left in the light layer.
        path2.moveTo(11.0F, 16.0F);
        path2.horizontalLineTo(9.0F);
        path2.verticalLineToRelative(2.0F);
        path2.horizontalLineTo(7.0F);
        path2.verticalLineToRelative(-2.0F);
        path2.horizontalLineTo(5.0F);
        path2.verticalLineToRelative(-2.0F);
        path2.horizontalLineToRelative(2.0F);
        path2.verticalLineToRelative(-2.0F);
        path2.horizontalLineToRelative(2.0F);
        path2.verticalLineToRelative(2.0F);
        path2.horizontalLineToRelative(2.0F);
        path2.verticalLineTo(16.0F);
        path2.close();
        path2.moveTo(13.0F, 14.5F);
        path2.verticalLineTo(13.0F);
        path2.horizontalLineToRelative(6.0F);
        path2.verticalLineToRelative(1.5F);
        path2.horizontalLineTo(13.0F);
        path2.close();
        path2.moveTo(13.0F, 17.5F);
        path2.verticalLineTo(16.0F);
        path2.horizontalLineToRelative(4.0F);
        path2.verticalLineToRelative(1.5F);
        path2.horizontalLineTo(13.0F);
        path2.close();
        // The built vector holding both layers is stored in the cache field in the same expression
        // that returns it.
        return MedicalInformationIcon.cachedIcon = ((ImageVector.Builder) null)
                .addPath(builder, path2.getNodes(), fillType2, "", fill2, 1.0F, null, 1.0F, 1.0F, strokeCap2, strokeJoin2, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
    }
}
