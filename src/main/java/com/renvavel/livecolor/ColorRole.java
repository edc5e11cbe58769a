/*
 * Names colour roles; LiveColorManager matches registrations by each role's key string, and
 * ACCENT's is "accent".
 */
package com.renvavel.livecolor;

/** The colours views register for with {@link LiveColorManager}. */
public enum ColorRole {
    ACCENT("accent");

    private final String key;

    ColorRole(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
