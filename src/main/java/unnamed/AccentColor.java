/*
 * A single-constant enum that carries LiveTheme's default colour as an int, read through getColor.
 */
package unnamed;

import com.renvavel.livecolor.LiveTheme;

/** The accent colour the settings start with (and fall back to when the stored one is 0). */
public enum AccentColor {
    DEFAULT(LiveTheme.DEFAULT_COLOR);

    private final int color;

    AccentColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
