/*
 * A seek bar that registers itself for the accent role in each constructor. The callback runs once
 * during construction and again at each accent change.
 */
package com.renvavel.livecolor.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.renvavel.livecolor.ColorRole;
import com.renvavel.livecolor.LiveColor;
import com.renvavel.livecolor.LiveColorManager;

/** A seek bar whose thumb and progress take the accent colour. */
public class LiveSeekBar extends AppCompatSeekBar {

    public LiveSeekBar(Context context) {
        super(context);
        init();
    }

    public LiveSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // In the layout editor preview the bar is not registered and keeps its default tints.
        if (isInEditMode()) {
            return;
        }
        LiveColorManager.register(ColorRole.ACCENT.getKey(), this, color -> {
            // One single-colour list serves both thumb and progress, so every state shows the
            // accent, pressed and disabled included.
            ColorStateList accent = ColorStateList.valueOf(LiveColor.getAccentColor());
            setThumbTintList(accent);
            setProgressTintList(accent);
        });
    }
}
