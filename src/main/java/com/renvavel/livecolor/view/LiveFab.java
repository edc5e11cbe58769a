/*
 * Tints any view's background with the accent, once at registration and again on each change. The
 * view itself is registered as the entry's view, so the entry is pruned once that view is
 * collected.
 */
package com.renvavel.livecolor.view;

import android.content.res.ColorStateList;
import android.view.View;

import com.renvavel.livecolor.ColorRole;
import com.renvavel.livecolor.LiveColor;
import com.renvavel.livecolor.LiveColorManager;

/** Gives a floating action button the accent colour, and keeps it. */
public class LiveFab {

    public static void init(View fab) {
        LiveColorManager.register(ColorRole.ACCENT.getKey(), fab, color ->
                fab.setBackgroundTintList(ColorStateList.valueOf(LiveColor.getAccentColor())));
    }
}
