/*
 * Builds a 24 by 24 icon from one path of three closed rectangles and caches it in the static
 * webStories field on the first call. All three rectangles share one fill type, brush and set of
 * stroke settings, because they go into a single addPath call.
 */
package unnamed;

public final class WebStoriesIconKt {
    public static ImageVector webStories;

    public static final ImageVector getWebStories(IconSet.SharpStyle sharpStyle) {
        ImageVector imageVector = webStories;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder("Sharp.WebStories", Dp2.toDp(24.0f), Dp2.toDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = ColorKey.getDefaultFillType();
        Brush brush = new Brush(ColorFilter.defaults.getDefault(), null);
        int strokeCap = CapUtil.defaults.getDefault();
        int strokeJoin = JoinUtil.defaults.getDefault();
        PathBuilder pathBuilder = new PathBuilder();
        // First rectangle: x 17 to 19, y 4 to 20.
        pathBuilder.moveTo(17.0f, 4.0f);
        // Both control points lie on the segment, so this curve draws a straight edge from (17,4)
        // to (19,4); the other curves work the same way.
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, 0.0f, 2.0f, 0.0f);
        pathBuilder.verticalLineToRelative(16.0f);
        pathBuilder.curveToRelative(0.0f, 0.0f, -0.9f, 0.0f, -2.0f, 0.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.close();
        // Largest rectangle: x 2 to 15, y 2 to 22.
        pathBuilder.moveTo(2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(20.0f);
        pathBuilder.horizontalLineToRelative(13.0f);
        pathBuilder.verticalLineTo(2.0f);
        pathBuilder.horizontalLineTo(2.0f);
        pathBuilder.close();
        // Narrow rectangle: x 21 to 22.5, y 6 to 18.
        pathBuilder.moveTo(21.0f, 18.0f);
        pathBuilder.curveToRelative(0.83f, 0.0f, 1.5f, 0.0f, 1.5f, 0.0f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.curveToRelative(0.0f, 0.0f, -0.67f, 0.0f, -1.5f, 0.0f);
        pathBuilder.verticalLineTo(18.0f);
        pathBuilder.close();
        ImageVector imageVectorBuild = ImageVector.ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.getPathData(), fillType, "", brush, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        webStories = imageVectorBuild;
        return imageVectorBuild;
    }
}
