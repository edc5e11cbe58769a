/*
 * Callback through which LiveColorManager hands a view its colour as a formatted string.
 */
package com.renvavel.livecolor;

/** Told the new colour (as "#AARRGGBB") when the colour of a role changes, and once on register. */
public interface AccentColorCallback {
    void onColorChanged(String color);
}
