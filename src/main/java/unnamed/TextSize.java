/*
 * Seven text sizes, smallest first; getSize turns one into its sp value through
 * FmTextKt.resolveFontSize.
 */
package unnamed;

/**
 * The app's text sizes (FmText and the settings rows take one of these; FmTextKt.resolveFontSize
 * gives each its sp size, from 10 sp for XX_SMALL to 28 sp for XX_LARGE).
 */
public enum TextSize {
    XX_SMALL, X_SMALL, SMALL, MEDIUM, LARGE, X_LARGE, XX_LARGE;

    /** Its size in sp (FmTextKt.resolveFontSize's). */
    public float getSize() {
        // Unwraps the TextUnit to a plain float.
        return TextUnit.getValue(FmTextKt.resolveFontSize(this, null));
    }
}
