/*
 * Deferred placement step for a layout. It captures the measured placeables, their offsets, the
 * overall size and the paddings. When invoked with a Placeable.PlacementScope, it forwards all of
 * them plus that scope to BoundsPlacement.place and returns the result. Every field is final, so
 * placement uses exactly the values fixed when measuring built the object.
 */
package unnamed;

public final class BoundsAction implements Function1 {
    public final boolean centerVertically;
    public final int width;
    public final Placeable leadingPlaceable;
    public final int leadingY;
    public final Placeable trailingPlaceable;
    public final int trailingX;
    public final int trailingY;
    public final int height;
    public final MeasureScope measureScope;
    public final Placeable contentPlaceable;
    public final int contentX;
    public final int contentY;
    public final int horizontalPadding;
    public final int verticalPadding;

    /**
     * Arguments are stored one for one; several are ints, so callers must keep the positional
     * order, because a swapped pair still compiles.
     */
    public BoundsAction(boolean centerVertically, int width, Placeable leadingPlaceable, int leadingY, Placeable trailingPlaceable, int trailingX, int trailingY, int height, MeasureScope measureScope, Placeable contentPlaceable, int contentX, int contentY, int horizontalPadding, int verticalPadding) {
        this.centerVertically = centerVertically;
        this.width = width;
        this.leadingPlaceable = leadingPlaceable;
        this.leadingY = leadingY;
        this.trailingPlaceable = trailingPlaceable;
        this.trailingX = trailingX;
        this.trailingY = trailingY;
        this.height = height;
        this.measureScope = measureScope;
        this.contentPlaceable = contentPlaceable;
        this.contentX = contentX;
        this.contentY = contentY;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public final Object invoke(Object scope) {
        return BoundsPlacement.place(this.centerVertically, this.width, this.leadingPlaceable, this.leadingY, this.trailingPlaceable, this.trailingX, this.trailingY, this.height, this.measureScope, this.contentPlaceable, this.contentX, this.contentY, this.horizontalPadding, this.verticalPadding, (Placeable.PlacementScope) scope);
    }
}
