/*
 * Builds a 24 by 24 icon from three filled paths on the first call and caches it in the static
 * sportsCricket field for later calls. Each path takes its fill type, brush, cap and join from the
 * same defaults. build() is called once, on the result of the third addPath.
 */
package unnamed;

public final class SportsCricketIconKt {
    public static ImageVector sportsCricket;

    public static final ImageVector getSportsCricket(IconSet.SharpStyle sharpStyle) {
        // A null field means the icon has not been built yet.
        ImageVector imageVector = sportsCricket;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder("Sharp.SportsCricket", Dp2.toDp(24.0f), Dp2.toDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = ColorKey.getDefaultFillType();
        ColorFilter.ColorDefaults colorDefaults = ColorFilter.defaults;
        Brush brush = new Brush(colorDefaults.getDefault(), null);
        CapUtil.StrokeCapDefaults strokeCapDefaults = CapUtil.defaults;
        int strokeCap = strokeCapDefaults.getDefault();
        JoinUtil.StrokeJoinDefaults strokeJoinDefaults = JoinUtil.defaults;
        int strokeJoin = strokeJoinDefaults.getDefault();
        PathBuilder pathBuilder = new PathBuilder();
        // Slanted bar: its straight edges run at 45 degrees, such as (15.05,12.81) to (6.56,4.32)
        // and (2.32,8.56) to (10.81,17.05), and the four curves round its corners.
        pathBuilder.moveTo(15.05f, 12.81f);
        pathBuilder.lineTo(6.56f, 4.32f);
        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.lineTo(2.32f, 7.15f);
        pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.lineToRelative(8.49f, 8.49f);
        pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder.lineToRelative(2.83f, -2.83f);
        pathBuilder.curveTo(15.44f, 13.83f, 15.44f, 13.2f, 15.05f, 12.81f);
        pathBuilder.close();
        ImageVector.ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.getPathData(), fillType, "", brush, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillType2 = ColorKey.getDefaultFillType();
        Brush brush2 = new Brush(colorDefaults.getDefault(), null);
        int strokeCap2 = strokeCapDefaults.getDefault();
        int strokeJoin2 = strokeJoinDefaults.getDefault();
        PathBuilder pathBuilder2 = new PathBuilder();
        // Short 45-degree strip: it goes from (14.341,17.756) to (15.755,16.342), then 4.243 along
        // each axis to (19.998,20.585), then to (18.584,21.999), and closes.
        pathBuilder2.moveTo(14.341f, 17.756f);
        pathBuilder2.lineToRelative(1.414f, -1.414f);
        pathBuilder2.lineToRelative(4.243f, 4.243f);
        pathBuilder2.lineToRelative(-1.414f, 1.414f);
        pathBuilder2.close();
        ImageVector.ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder2.getPathData(), fillType2, "", brush2, 1.0f, null, 1.0f, 1.0f, strokeCap2, strokeJoin2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillType3 = ColorKey.getDefaultFillType();
        Brush brush3 = new Brush(colorDefaults.getDefault(), null);
        int strokeCap3 = strokeCapDefaults.getDefault();
        int strokeJoin3 = strokeJoinDefaults.getDefault();
        PathBuilder pathBuilder3 = new PathBuilder();
        // Circle of radius 3.5 around (18.5,5.5): the relative move shifts the start to (15,5.5),
        // and two large-arc half circles go 7 units to the right and back.
        pathBuilder3.moveTo(18.5f, 5.5f);
        pathBuilder3.moveToRelative(-3.5f, 0.0f);
        pathBuilder3.arcToRelative(3.5f, 3.5f, 0.0f, true, true, 7.0f, 0.0f);
        // No close() follows, because the second arc already ends on the starting point.
        pathBuilder3.arcToRelative(3.5f, 3.5f, 0.0f, true, true, -7.0f, 0.0f);
        ImageVector imageVectorBuild = ImageVector.ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder3.getPathData(), fillType3, "", brush3, 1.0f, null, 1.0f, 1.0f, strokeCap3, strokeJoin3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        sportsCricket = imageVectorBuild;
        return imageVectorBuild;
    }
}
