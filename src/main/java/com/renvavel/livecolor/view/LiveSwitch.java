/*
 * A switch that registers for the accent role in each constructor. It rebuilds its thumb and track
 * tint lists from the current accent at registration and on every change.
 */
package com.renvavel.livecolor.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.renvavel.livecolor.ColorRole;
import com.renvavel.livecolor.LiveColor;
import com.renvavel.livecolor.LiveColorManager;

/** A switch whose "on" state takes the accent colour. */
public class LiveSwitch extends SwitchCompat {

    public LiveSwitch(Context context) {
        super(context);
        init();
    }

    public LiveSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // In the layout editor preview the switch is not registered.
        if (isInEditMode()) {
            return;
        }
        LiveColorManager.register(ColorRole.ACCENT.getKey(), this, color -> {
            int accent = LiveColor.getAccentColor();
            // Order matters: the checked set must come first, because the empty set matches every
            // state.
            int[][] states = {new int[]{android.R.attr.state_checked}, new int[]{}};
            // An unchecked thumb always shows 0xFFECECEC.
            setThumbTintList(new ColorStateList(states, new int[]{accent, 0xFFECECEC}));
            // The checked track keeps the accent's RGB and sets its alpha to 0x80, so 0xFF1E88E5
            // becomes 0x801E88E5. The unchecked track is 0x4D000000.
            setTrackTintList(new ColorStateList(states, new int[]{(accent & 0x00FFFFFF) | 0x80000000, 0x4D000000}));
        });
    }
}
