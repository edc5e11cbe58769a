/*
 * Builds a 24 by 24 two-tone vector image on first request and keeps it in a static field, so
 * later calls return the same instance without rebuilding it. Seven filled paths are added in
 * order: four at 0.3 alpha that shade regions of the image, two full-alpha circles, and one
 * full-alpha compound path that outlines the whole shape and retraces the borders of the shaded
 * regions. Every path is filled with solid black and has no stroke.
 */
package unnamed;

public final class TwoToneFace3Icon {
    /**
     * Null until the first build; set after it, so the check below returns it from then on.
     */
    public static ImageVector cachedFace3;

    public static final ImageVector getTwoToneFace3(Icons.TwoToneStyle style) {
        ImageVector imageVector = cachedFace3;
        // Building happens only while the cache is still null.
        if (imageVector != null) {
            return imageVector;
        }
        // Named "TwoTone.Face3", with a default size of 24dp square and a 24 by 24 viewport, so
        // path coordinates map one to one onto dp at the default size.
        ImageVector.Builder builder = new ImageVector.Builder("TwoTone.Face3", Units2.toDp(24f), Units2.toDp(24f), 24f, 24f, 0L, 0, false, 96, null);
        int defaultTint1 = DefaultTint.defaultColor();
        Color2.ColorDefaults colorDefaults = Color2.Companion;
        SolidColor solidColor1 = new SolidColor(colorDefaults.getBlack(), null);
        StrokeCap.Companion companion1 = StrokeCap.Companion;
        int cap1 = companion1.getButt();
        StrokeJoin.Companion companion2 = StrokeJoin.Companion;
        int join1 = companion2.getMiter();
        PathBuilder pathBuilder = new PathBuilder();
        // First shaded region, in the upper right; the relative curve ends at (16.5 + 1.99, 8 -
        // 0.65) = (18.49, 7.35).
        pathBuilder.moveTo(16.5f, 8f);
        pathBuilder.curveToRelative(0.73f, 0f, 1.41f, -0.25f, 1.99f, -0.65f);
        pathBuilder.curveTo(17.22f, 5.58f, 15.26f, 4.35f, 13f, 4.07f);
        pathBuilder.verticalLineTo(4.5f);
        pathBuilder.curveTo(13f, 6.43f, 14.57f, 8f, 16.5f, 8f);
        pathBuilder.close();
        // Each addPath passes the node list, the DefaultTint.defaultColor() value as the fill
        // type, an empty name, a black fill at 0.3 alpha and a null stroke.
        ImageVector.Builder.addPath(builder, pathBuilder.nodes(), defaultTint1, "", solidColor1, 0.3f, null, 0.3f, 1f, cap1, join1, 1f, 0f, 0f, 0f, 14336, null);
        int defaultTint2 = DefaultTint.defaultColor();
        SolidColor solidColor2 = new SolidColor(colorDefaults.getBlack(), null);
        int cap2 = companion1.getButt();
        int join2 = companion2.getMiter();
        PathBuilder pathBuilder1 = new PathBuilder();
        // Second region mirrors the first across x = 12: 11 pairs with 13, 7.5 with 16.5, and 5.51
        // with 18.49.
        pathBuilder1.moveTo(11f, 4.5f);
        pathBuilder1.verticalLineTo(4.07f);
        pathBuilder1.curveTo(8.74f, 4.35f, 6.78f, 5.58f, 5.51f, 7.35f);
        pathBuilder1.curveTo(6.09f, 7.75f, 6.77f, 8f, 7.5f, 8f);
        pathBuilder1.curveTo(9.43f, 8f, 11f, 6.43f, 11f, 4.5f);
        pathBuilder1.close();
        ImageVector.Builder.addPath(builder, pathBuilder1.nodes(), defaultTint2, "", solidColor2, 0.3f, null, 0.3f, 1f, cap2, join2, 1f, 0f, 0f, 0f, 14336, null);
        int defaultTint3 = DefaultTint.defaultColor();
        SolidColor solidColor3 = new SolidColor(colorDefaults.getBlack(), null);
        int cap3 = companion1.getButt();
        int join3 = companion2.getMiter();
        PathBuilder pathBuilder2 = new PathBuilder();
        // Lower left region, between the bottom edge at y = 22 and a curve rising to (2.75, 15.8).
        pathBuilder2.moveTo(2.75f, 15.8f);
        pathBuilder2.lineTo(2.19f, 22f);
        pathBuilder2.horizontalLineTo(12f);
        pathBuilder2.curveTo(7.82f, 22f, 4.25f, 19.44f, 2.75f, 15.8f);
        pathBuilder2.close();
        ImageVector.Builder.addPath(builder, pathBuilder2.nodes(), defaultTint3, "", solidColor3, 0.3f, null, 0.3f, 1f, cap3, join3, 1f, 0f, 0f, 0f, 14336, null);
        int defaultTint4 = DefaultTint.defaultColor();
        SolidColor solidColor4 = new SolidColor(colorDefaults.getBlack(), null);
        int cap4 = companion1.getButt();
        int join4 = companion2.getMiter();
        PathBuilder pathBuilder3 = new PathBuilder();
        pathBuilder3.moveTo(12f, 22f);
        // Lower right region, mirroring the previous one: relative steps go from (12, 22) to
        // (21.81, 22) and then to (21.25, 15.8).
        pathBuilder3.horizontalLineToRelative(9.81f);
        pathBuilder3.lineToRelative(-0.56f, -6.2f);
        pathBuilder3.curveTo(19.75f, 19.44f, 16.18f, 22f, 12f, 22f);
        pathBuilder3.close();
        ImageVector.Builder.addPath(builder, pathBuilder3.nodes(), defaultTint4, "", solidColor4, 0.3f, null, 0.3f, 1f, cap4, join4, 1f, 0f, 0f, 0f, 14336, null);
        int defaultTint5 = DefaultTint.defaultColor();
        SolidColor solidColor5 = new SolidColor(colorDefaults.getBlack(), null);
        int cap5 = companion1.getButt();
        int join5 = companion2.getMiter();
        PathBuilder pathBuilder4 = new PathBuilder();
        // Full-alpha circle of radius 1.25 centered at (9, 13): the relative move goes to its left
        // edge (7.75, 13), and two half arcs go to (10.25, 13) and back.
        pathBuilder4.moveTo(9f, 13f);
        pathBuilder4.moveToRelative(-1.25f, 0f);
        pathBuilder4.arcToRelative(1.25f, 1.25f, 0f, true, true, 2.5f, 0f);
        pathBuilder4.arcToRelative(1.25f, 1.25f, 0f, true, true, -2.5f, 0f);
        ImageVector.Builder.addPath(builder, pathBuilder4.nodes(), defaultTint5, "", solidColor5, 1f, null, 1f, 1f, cap5, join5, 1f, 0f, 0f, 0f, 14336, null);
        int defaultTint6 = DefaultTint.defaultColor();
        SolidColor solidColor6 = new SolidColor(colorDefaults.getBlack(), null);
        int cap6 = companion1.getButt();
        int join6 = companion2.getMiter();
        PathBuilder pathBuilder5 = new PathBuilder();
        // The same circle, centered at (15, 13).
        pathBuilder5.moveTo(15f, 13f);
        pathBuilder5.moveToRelative(-1.25f, 0f);
        pathBuilder5.arcToRelative(1.25f, 1.25f, 0f, true, true, 2.5f, 0f);
        pathBuilder5.arcToRelative(1.25f, 1.25f, 0f, true, true, -2.5f, 0f);
        ImageVector.Builder.addPath(builder, pathBuilder5.nodes(), defaultTint6, "", solidColor6, 1f, null, 1f, 1f, cap6, join6, 1f, 0f, 0f, 0f, 14336, null);
        int defaultTint7 = DefaultTint.defaultColor();
        SolidColor solidColor7 = new SolidColor(colorDefaults.getBlack(), null);
        int cap7 = companion1.getButt();
        int join7 = companion2.getMiter();
        PathBuilder pathBuilder6 = new PathBuilder();
        // Outer border of the outline; the reflective curve reflects the previous control point
        // (17.66, 2) about the current point (12, 2), giving (6.34, 2).
        pathBuilder6.moveTo(22.91f, 11.96f);
        pathBuilder6.curveTo(22.39f, 6.32f, 17.66f, 2f, 12f, 2f);
        pathBuilder6.reflectiveCurveTo(1.61f, 6.32f, 1.09f, 11.96f);
        pathBuilder6.lineToRelative(-0.9f, 9.86f);
        pathBuilder6.curveTo(0.09f, 22.99f, 1.01f, 24f, 2.19f, 24f);
        pathBuilder6.horizontalLineToRelative(19.62f);
        pathBuilder6.curveToRelative(1.18f, 0f, 2.1f, -1.01f, 1.99f, -2.18f);
        pathBuilder6.lineTo(22.91f, 11.96f);
        pathBuilder6.close();
        // The next subpaths retrace the first and second shaded regions, then an inner region
        // passing through (12, 7.65), (20, 12), (12, 20) and (4, 12), then the combined bottom
        // regions of the third and fourth paths.
        pathBuilder6.moveTo(13f, 4.07f);
        pathBuilder6.curveToRelative(2.26f, 0.28f, 4.22f, 1.51f, 5.49f, 3.28f);
        pathBuilder6.curveTo(17.91f, 7.75f, 17.23f, 8f, 16.5f, 8f);
        pathBuilder6.curveTo(14.57f, 8f, 13f, 6.43f, 13f, 4.5f);
        pathBuilder6.verticalLineTo(4.07f);
        pathBuilder6.close();
        pathBuilder6.moveTo(11f, 4.07f);
        pathBuilder6.verticalLineTo(4.5f);
        pathBuilder6.curveTo(11f, 6.43f, 9.43f, 8f, 7.5f, 8f);
        pathBuilder6.curveTo(6.77f, 8f, 6.09f, 7.75f, 5.51f, 7.35f);
        pathBuilder6.curveTo(6.78f, 5.58f, 8.74f, 4.35f, 11f, 4.07f);
        pathBuilder6.close();
        pathBuilder6.moveTo(4.54f, 9.13f);
        pathBuilder6.curveTo(5.41f, 9.68f, 6.43f, 10f, 7.5f, 10f);
        pathBuilder6.curveTo(9.36f, 10f, 11f, 9.07f, 12f, 7.65f);
        pathBuilder6.curveTo(13f, 9.07f, 14.64f, 10f, 16.5f, 10f);
        pathBuilder6.curveToRelative(1.07f, 0f, 2.09f, -0.32f, 2.96f, -0.87f);
        pathBuilder6.curveTo(19.8f, 10.02f, 20f, 10.99f, 20f, 12f);
        pathBuilder6.curveToRelative(0f, 4.41f, -3.59f, 8f, -8f, 8f);
        pathBuilder6.reflectiveCurveToRelative(-8f, -3.59f, -8f, -8f);
        pathBuilder6.curveTo(4f, 10.99f, 4.2f, 10.02f, 4.54f, 9.13f);
        pathBuilder6.close();
        pathBuilder6.moveTo(12f, 22f);
        pathBuilder6.horizontalLineTo(2.19f);
        pathBuilder6.lineToRelative(0.56f, -6.2f);
        pathBuilder6.curveTo(4.25f, 19.44f, 7.82f, 22f, 12f, 22f);
        pathBuilder6.reflectiveCurveToRelative(7.75f, -2.56f, 9.25f, -6.2f);
        pathBuilder6.lineToRelative(0.56f, 6.2f);
        pathBuilder6.horizontalLineTo(12f);
        pathBuilder6.close();
        // build() finishes the image, which is stored in the cache before it is returned.
        ImageVector imageVector1 = ImageVector.Builder.addPath(builder, pathBuilder6.nodes(), defaultTint7, "", solidColor7, 1f, null, 1f, 1f, cap7, join7, 1f, 0f, 0f, 0f, 14336, null).build();
        cachedFace3 = imageVector1;
        return imageVector1;
    }
}
