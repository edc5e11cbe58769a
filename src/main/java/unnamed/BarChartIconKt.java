/*
 * Builds a 24 by 24 icon of three filled bars on the first call and stores it in the static
 * barChart field, which later calls return directly. Each bar is its own path added to one shared
 * builder. The default color, cap and join holders are read once into locals and reused for all
 * three paths. build() runs only on the last addPath result, after every bar is in.
 */
package unnamed;

public final class BarChartIconKt {
    public static ImageVector barChart;

    public static final ImageVector getBarChart(IconSet.FilledIcons filledIcons) {
        // A null field means the icon has not been built yet; once it is set, everything below is
        // skipped.
        ImageVector imageVector = barChart;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder("Filled.BarChart", Dp2.toDp(24.0f), Dp2.toDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = ColorKey.getDefaultFillType();
        ColorFilter.ColorDefaults colorDefaults = ColorFilter.defaults;
        Brush brush = new Brush(colorDefaults.getDefault(), null);
        CapUtil.StrokeCapDefaults strokeCapDefaults = CapUtil.defaults;
        int strokeCap = strokeCapDefaults.getDefault();
        JoinUtil.StrokeJoinDefaults strokeJoinDefaults = JoinUtil.defaults;
        int strokeJoin = strokeJoinDefaults.getDefault();
        PathBuilder pathBuilder = new PathBuilder();
        // Left bar: x from 4 to 8 and y from 9 down to 20, so it is 11 units tall.
        pathBuilder.moveTo(4.0f, 9.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.verticalLineToRelative(11.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.close();
        ImageVector.ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.getPathData(), fillType, "", brush, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillType2 = ColorKey.getDefaultFillType();
        Brush brush2 = new Brush(colorDefaults.getDefault(), null);
        int strokeCap2 = strokeCapDefaults.getDefault();
        int strokeJoin2 = strokeJoinDefaults.getDefault();
        PathBuilder pathBuilder2 = new PathBuilder();
        // Right bar: x 16 to 20, y 13 to 20, 7 units tall and the shortest of the three.
        pathBuilder2.moveTo(16.0f, 13.0f);
        pathBuilder2.horizontalLineToRelative(4.0f);
        pathBuilder2.verticalLineToRelative(7.0f);
        pathBuilder2.horizontalLineToRelative(-4.0f);
        pathBuilder2.close();
        ImageVector.ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder2.getPathData(), fillType2, "", brush2, 1.0f, null, 1.0f, 1.0f, strokeCap2, strokeJoin2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillType3 = ColorKey.getDefaultFillType();
        Brush brush3 = new Brush(colorDefaults.getDefault(), null);
        int strokeCap3 = strokeCapDefaults.getDefault();
        int strokeJoin3 = strokeJoinDefaults.getDefault();
        PathBuilder pathBuilder3 = new PathBuilder();
        // Middle bar: x 10 to 14, y 4 to 20, 16 units tall and the tallest.
        pathBuilder3.moveTo(10.0f, 4.0f);
        pathBuilder3.horizontalLineToRelative(4.0f);
        pathBuilder3.verticalLineToRelative(16.0f);
        pathBuilder3.horizontalLineToRelative(-4.0f);
        pathBuilder3.close();
        // Only this last addPath is followed by build(), once all three bars have been added.
        ImageVector imageVectorBuild = ImageVector.ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder3.getPathData(), fillType3, "", brush3, 1.0f, null, 1.0f, 1.0f, strokeCap3, strokeJoin3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored so the null check above returns this instance on every later call.
        barChart = imageVectorBuild;
        return imageVectorBuild;
    }
}
