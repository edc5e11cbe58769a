/*
 * Builds an outlined icon as a single path that holds a rounded frame, two triangles split by a
 * diagonal strip, a minus bar and a plus sign. The first call caches the result in a static field,
 * and later calls return that instance.
 */
package unnamed;

public final class ExposureIcon {

    public static ImageVector exposureIcon;

    public static final ImageVector getExposure(IconSet.OutlinedIcons OutlinedIcons) {
        // The field is assigned only after build returns, so a call that fails partway leaves it
        // null.
        if (exposureIcon != null) {
            return exposureIcon;
        }
        ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder(
                "Outlined.Exposure",
                Dp2.of((float) 24),
                Dp2.of((float) 24),
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96,
                null
        );

        int tint = ColorKey.defaultValue();
        Brush fill = new Brush(ColorFilter.Companion.defaultColor(), null);
        int strokeCap = CapUtil.Companion.defaultCap();
        int strokeJoin = JoinUtil.Companion.defaultJoin();
        PathBuilder pathBuilder = new PathBuilder();

        // Path 1: Frame
        pathBuilder.moveTo(19f, 3f);
        // From (19, 3) left to (5, 3): each relative curve turns a 2-unit corner and each straight
        // run is 14 long, so the frame spans 3 to 21 on both axes.
        pathBuilder.lineTo(5f, 3f);
        pathBuilder.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
        pathBuilder.verticalLineToRelative(14f);
        pathBuilder.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f);
        pathBuilder.horizontalLineToRelative(14f);
        pathBuilder.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f);
        pathBuilder.lineTo(21f, 5f);
        pathBuilder.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f);
        pathBuilder.close();

        // Path 2: Diagonal halves
        pathBuilder.moveTo(17.59f, 5f);
        // The triangles (17.59, 5)-(5, 17.59)-(5, 5) and (6.41, 19)-(19, 6.41)-(19, 19) have
        // parallel slanted sides, which leaves a diagonal strip between them.
        pathBuilder.lineTo(5f, 17.59f);
        pathBuilder.lineTo(5f, 5f);
        pathBuilder.horizontalLineToRelative(12.59f);
        pathBuilder.close();
        pathBuilder.moveTo(6.41f, 19f);
        pathBuilder.lineTo(19f, 6.41f);
        pathBuilder.lineTo(19f, 19f);
        pathBuilder.lineTo(6.41f, 19f);
        pathBuilder.close();

        // Path 3: Minus and plus signs
        pathBuilder.moveTo(6f, 7f); // Minus (top left)
        // From (6, 7), right 5 and down 1.5 gives a 5 by 1.5 bar.
        pathBuilder.horizontalLineToRelative(5f);
        pathBuilder.verticalLineToRelative(1.5f);
        pathBuilder.lineTo(6f, 8.5f);
        pathBuilder.close();

        // The arms are 1.5 wide and extend 2 on each side of the square from 14.5 to 16, so the
        // plus spans 12.5 to 18 on both axes.
        pathBuilder.moveTo(16f, 12.5f); // Plus (bottom right)
        pathBuilder.horizontalLineToRelative(-1.5f);
        pathBuilder.verticalLineToRelative(2f);
        pathBuilder.horizontalLineToRelative(-2f);
        pathBuilder.lineTo(12.5f, 16f);
        pathBuilder.horizontalLineToRelative(2f);
        pathBuilder.verticalLineToRelative(2f);
        pathBuilder.lineTo(16f, 18f);
        pathBuilder.verticalLineToRelative(-2f);
        pathBuilder.horizontalLineToRelative(2f);
        pathBuilder.verticalLineToRelative(-1.5f);
        pathBuilder.horizontalLineToRelative(-2f);
        pathBuilder.close();

        ImageVector.ImageVectorBuilder imageVectorBuilder2 = ImageVector.ImageVectorBuilder.addPath(
                imageVectorBuilder,
                pathBuilder.getNodes(),
                tint,
                "",
                fill,
                1.0f,
                null,
                1.0f,
                1.0f,
                strokeCap,
                strokeJoin,
                1.0f,
                0.0f,
                0.0f,
                0.0f,
                14336,
                null
        );

        exposureIcon = imageVectorBuilder2.build();
        return exposureIcon;
    }
}
