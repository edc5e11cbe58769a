/*
 * Names the three sizes only; their heights come from the code that reads them.
 */
package unnamed;

/** The sizes of the app's buttons (FmButtonKt: 52, 40 or 32 dp high). */
public enum ButtonSize {
    LARGE, MEDIUM, SMALL
}
