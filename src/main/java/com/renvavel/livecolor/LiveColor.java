/*
 * Holds the one process-wide accent colour as an ARGB int, starting at LiveTheme.DEFAULT_COLOR,
 * and formats colours for callbacks.
 */
package com.renvavel.livecolor;

/** The current accent colour of the views. */
public class LiveColor {

    private static int accentColor = LiveTheme.DEFAULT_COLOR;

    public static int getAccentColor() {
        return accentColor;
    }

    /** Sets the accent and tells every registered view when it changed. */
    public static void setAccentColor(int color) {
        // Equal values return early, so setting the current colour again notifies nobody.
        if (color != accentColor) {
            accentColor = color;
            LiveColorManager.notifyChanged(ColorRole.ACCENT.getKey(), color);
        }
    }

    public static String toString(int color) {
        // %08X pads to eight uppercase hex digits and prints an int's bits unsigned, so 0xFF1E88E5
        // becomes "#FF1E88E5".
        return String.format("#%08X", color);
    }
}
