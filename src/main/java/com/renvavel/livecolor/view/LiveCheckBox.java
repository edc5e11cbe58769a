/*
 * A check box that registers itself for the accent role in every constructor. Because register
 * calls back at once, the tint is already set when construction ends, and it is replaced on each
 * later accent change.
 */
package com.renvavel.livecolor.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.renvavel.livecolor.ColorRole;
import com.renvavel.livecolor.LiveColor;
import com.renvavel.livecolor.LiveColorManager;

/** A check box whose checked state takes the accent colour. */
public class LiveCheckBox extends AppCompatCheckBox {

    public LiveCheckBox(Context context) {
        super(context);
        init();
    }

    public LiveCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // In the layout editor preview, registration is skipped and the box keeps its default
        // tint.
        if (isInEditMode()) {
            return;
        }
        LiveColorManager.register(ColorRole.ACCENT.getKey(), this, color -> {
            // State lists match from the top. Checked takes the accent, and the empty set, which
            // matches any state, gives every other box 0x8A000000. With the order swapped, every
            // box would get 0x8A000000.
            int[][] states = {new int[]{android.R.attr.state_checked}, new int[]{}};
            // The colour is read from LiveColor.getAccentColor() rather than parsed from the
            // string argument.
            CompoundButtonCompat.setButtonTintList(this,
                    new ColorStateList(states, new int[]{LiveColor.getAccentColor(), 0x8A000000}));
        });
    }
}
