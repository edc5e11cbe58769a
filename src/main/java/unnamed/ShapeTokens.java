/*
 * Holds a set of dp sizes and corner shapes as static constants, with instance getters on INSTANCE
 * that return them unchanged. Container size is 56 dp, icon and state layer 24 dp, padding 8 dp,
 * border 1 dp.
 */
package unnamed;

public final class ShapeTokens {

    public static final int stable = 0;
    /**
     * INSTANCE is created before the constants below are set, but its getters read the static
     * fields at call time, so callers after class setup see the final values.
     */
    public static final ShapeTokens INSTANCE = new ShapeTokens();
    public static final float ContainerSize = Dp2.toDp(56.0f);
    public static final CornerSize ContainerShape = CornerSize.CornerFull;
    public static final CornerSize LargeShape = CornerSize.CornerLarge;
    public static final float IconPadding = Dp2.toDp(8.0f);
    public static final float IconSize = Dp2.toDp(24.0f);
    public static final float TrailingIconSize = Dp2.toDp(24.0f);
    public static final float BorderWidth = Dp2.toDp(1.0f);
    public static final CornerSize MediumShape = CornerSize.CornerMedium;
    /**
     * These two read ContainerShape and LargeShape and must stay declared after them, since a
     * static initializer cannot refer to a later field by simple name.
     */
    public static final CornerSize PressedShape = ContainerShape;
    public static final CornerSize SelectedShape = LargeShape;
    public static final float StateLayerSize = Dp2.toDp(24.0f);

    public final float getContainerSize() {
        return ContainerSize;
    }

    public final CornerSize getContainerShape() {
        return ContainerShape;
    }

    public final CornerSize getLargeShape() {
        return LargeShape;
    }

    public final float getIconPadding() {
        return IconPadding;
    }

    public final float getIconSize() {
        return IconSize;
    }

    public final float getTrailingIconSize() {
        return TrailingIconSize;
    }

    public final float getBorderWidth() {
        return BorderWidth;
    }

    public final CornerSize getMediumShape() {
        return MediumShape;
    }

    public final CornerSize getPressedShape() {
        return PressedShape;
    }

    public final CornerSize getSelectedShape() {
        return SelectedShape;
    }

    public final float getStateLayerSize() {
        return StateLayerSize;
    }
}
