package com.renvavel.utils;

/**
 * Single no-argument callback for reacting to a theme change.
 */
public interface ThemeChangeListener {

    void onThemeChange();

}
