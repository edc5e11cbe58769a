/*
 * Builds the 24-by-24 "Filled.DensitySmall" icon once and caches it statically. The icon is four
 * full-width bars, each added as its own path with the default colour, brush, cap and join. The
 * bars span x 3 to 21, are 2 units tall and start at y 2, 8, 14 and 20, so they sit 6 units apart
 * and never overlap.
 */
package unnamed;

public final class DensitySmallIcons {
    /**
     * Null until the first call; afterwards that built instance is returned.
     */
    public static ImageVector _densitySmall;

    public static final ImageVector getDensitySmall(IconSet.FilledIcons $this$densitySmall) {
        ImageVector imageVector = _densitySmall;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.DensitySmall", Dp2.of(24f), Dp2.of(24f), 24f, 24f, 0L, 0, false, 96, null);

        int color = ColorKey.defaultKey();
        Color2.Companion colors = Color2.Companion;
        Brush brush = new Brush(colors.defaultColor(), null);
        int cap = CapUtil.Companion.defaultCap();
        int join = JoinUtil.Companion.defaultJoin();
        PathBuilder pathBuilder = new PathBuilder();
        // Each bar traces (3,y), (21,y), (21,y+2), (3,y+2) and closes; this first bar spans y 2 to
        // 4.
        pathBuilder.moveTo(3f, 2f);
        pathBuilder.horizontalLineToRelative(18f);
        pathBuilder.verticalLineToRelative(2f);
        pathBuilder.horizontalLineToRelative(-18f);
        pathBuilder.close();
        ImageVector.Builder imageVectorBuilder2 = (ImageVector.Builder) null;
        // Every addPath call receives the same imageVectorBuilder; the results of the first three
        // calls are discarded, and only the fourth's result is built.
        imageVectorBuilder2.addPath(imageVectorBuilder, pathBuilder.getNodes(), color, "", brush, 1f, null, 1f, 1f, cap, join, 1f, 0f, 0f, 0f, 14336, null);

        // A new PathBuilder for each bar keeps each path's nodes separate. Because no bars
        // overlap, adding them top, bottom, then the middle two does not change the image.
        color = ColorKey.defaultKey();
        brush = new Brush(colors.defaultColor(), null);
        cap = CapUtil.Companion.defaultCap();
        join = JoinUtil.Companion.defaultJoin();
        pathBuilder = new PathBuilder();
        pathBuilder.moveTo(3f, 20f);
        pathBuilder.horizontalLineToRelative(18f);
        pathBuilder.verticalLineToRelative(2f);
        pathBuilder.horizontalLineToRelative(-18f);
        pathBuilder.close();
        imageVectorBuilder2.addPath(imageVectorBuilder, pathBuilder.getNodes(), color, "", brush, 1f, null, 1f, 1f, cap, join, 1f, 0f, 0f, 0f, 14336, null);

        color = ColorKey.defaultKey();
        brush = new Brush(colors.defaultColor(), null);
        cap = CapUtil.Companion.defaultCap();
        join = JoinUtil.Companion.defaultJoin();
        pathBuilder = new PathBuilder();
        pathBuilder.moveTo(3f, 14f);
        pathBuilder.horizontalLineToRelative(18f);
        pathBuilder.verticalLineToRelative(2f);
        pathBuilder.horizontalLineToRelative(-18f);
        pathBuilder.close();
        imageVectorBuilder2.addPath(imageVectorBuilder, pathBuilder.getNodes(), color, "", brush, 1f, null, 1f, 1f, cap, join, 1f, 0f, 0f, 0f, 14336, null);

        color = ColorKey.defaultKey();
        brush = new Brush(colors.defaultColor(), null);
        cap = CapUtil.Companion.defaultCap();
        join = JoinUtil.Companion.defaultJoin();
        pathBuilder = new PathBuilder();
        pathBuilder.moveTo(3f, 8f);
        pathBuilder.horizontalLineToRelative(18f);
        pathBuilder.verticalLineToRelative(2f);
        pathBuilder.horizontalLineToRelative(-18f);
        pathBuilder.close();
        // Caching the built result means the four paths are assembled only on the first call.
        _densitySmall = imageVectorBuilder2.addPath(imageVectorBuilder, pathBuilder.getNodes(), color, "", brush, 1f, null, 1f, 1f, cap, join, 1f, 0f, 0f, 0f, 14336, null)
                .build();
        return _densitySmall;
    }
}
