/*
 * Keeps the light or dark choice in a static field. On init it seeds LiveColor with the
 * colorAccent of the activity's theme, which notifies registered views if the colour differs.
 * getColor reads that same shared accent.
 */
package com.renvavel.livecolor;

import android.app.Activity;
import android.content.res.TypedArray;

/**
 * The light or dark mode and the accent colour of the screens, taken from the activity's theme
 * ({@code colorAccent}) when it starts.
 */
public class LiveTheme {

    public static final int DEFAULT_COLOR = 0xFF1E88E5;

    public enum Theme {
        LIGHT, DARK
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private static Theme theme = Theme.LIGHT;

    public static void init(Activity activity, Theme theme) {
        LiveTheme.theme = theme;
        TypedArray a = activity.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorAccent});
        try {
            // getColor returns DEFAULT_COLOR when the theme leaves colorAccent unset.
            LiveColor.setAccentColor(a.getColor(0, DEFAULT_COLOR));
        } finally {
            // Runs in finally, so the TypedArray is released even if setting the colour throws.
            a.recycle();
        }
    }

    public static boolean isNightMode() {
        return theme == Theme.DARK;
    }

    /** The accent colour. */
    public static int getColor() {
        return LiveColor.getAccentColor();
    }
}
