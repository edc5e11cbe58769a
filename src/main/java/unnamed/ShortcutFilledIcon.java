/*
 * Lazily builds and caches a 24 by 24 filled arrow icon. A single opaque path traces a bent arrow
 * whose tip points right and whose stem drops to the bottom left. The vector is not auto-mirrored,
 * so it is not flipped in right-to-left layouts.
 */
package unnamed;

import kotlin.Deprecated;

public final class ShortcutFilledIcon {

    /**
     * Null until first use; the built vector is reused afterwards.
     */
    public static ImageVector cachedIcon;

    /**
     * Empty synthetic holder for the deprecation annotation, which points users to the
     * auto-mirrored version; calling it has no effect.
     */
    @Deprecated(message = "Use the AutoMirrored version at Icons.AutoMirrored.Filled.Shortcut", replaceWith = @ReplaceWith(expression = "Icons.AutoMirrored.Filled.Shortcut", imports = {"androidx.compose.material.icons.automirrored.filled.Shortcut"}))
    public static /* synthetic */ void getShortcut$annotations(Icons.Filled filledIcons) {
    }

    public static final ImageVector _get_ShortcutFilled_(Icons.Filled $this$shortcutFilled) {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Filled.Shortcut",
                Dp.constructorImpl(24.0F),
                Dp.constructorImpl(24.0F),
                24.0F,
                24.0F,
                0L,
                0,
                false,
                96,
                null);

        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
        int strokeLineCap = StrokeCap.Companion.getButt();
        int strokeLineJoin = StrokeJoin.Companion.getBevel();

        PathBuilder pathBuilder = new PathBuilder();
        // Starts at the tip, 21,11; the head's slanted edges reach x 15 at y 5 and at y 17.
        pathBuilder.moveTo(21.0F, 11.0F);
        pathBuilder.lineToRelative(-6.0F, -6.0F);
        pathBuilder.verticalLineToRelative(5.0F);
        // The shaft's top edge at y 10 runs left to x 8, where a curve of radius 5 bends it down
        // into the stem.
        pathBuilder.horizontalLineTo(8.0F);
        pathBuilder.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
        pathBuilder.verticalLineToRelative(4.0F);
        // The stem is 2 units wide, from x 3 to 5, and ends at y 19; an inner curve of radius 3
        // brings the edge back to 8,12 before it runs right to x 15.
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineToRelative(-4.0F);
        pathBuilder.curveToRelative(0.0F, -1.65F, 1.35F, -3.0F, 3.0F, -3.0F);
        pathBuilder.horizontalLineToRelative(7.0F);
        pathBuilder.verticalLineToRelative(5.0F);
        pathBuilder.lineTo(21.0F, 11.0F);
        pathBuilder.close();

        // The path is added at full alpha, then the vector is built and cached in one step.
        cachedIcon = ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), fillType,
                "", fill,
                1.0F, null, 1.0F, 1.0F,
                strokeLineCap,
                strokeLineJoin,
                1.0F,
                0.0F,
                0.0F,
                0.0F,
                14336, null).build();
        return cachedIcon;
    }
}
