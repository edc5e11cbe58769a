/*
 * Size presets for the toggle, each fixing its dimensions when the enum is loaded. With Medium the
 * only constant, every toggle gets a 32dp height, 2dp padding and 14sp labels.
 */
package unnamed;

/**
 * The size of an FmToggle (FmToggleKt): its height, the inner padding around the sliding
 * indicator, and the labels' font size (a packed TextUnit, sp). FmToggle defaults to Medium.
 */
public enum ToggleSize {
    Medium(32.0F, 2.0F, 14);

    private final float height;
    private final float padding;
    private final long fontSize;

    ToggleSize(float height, float padding, int fontSizeSp) {
        this.height = height;
        this.padding = padding;
        // The int sp value is converted once here through h6u.m, so getFontSize only returns the
        // stored long.
        this.fontSize = h6u.m(fontSizeSp);
    }

    /** The toggle's height (Dp). */
    public float getHeight() {
        return height;
    }

    /** The padding between the outline and the indicator (Dp). */
    public float getPadding() {
        return padding;
    }

    /** The labels' font size (a packed TextUnit). */
    public long getFontSize() {
        return fontSize;
    }
}
