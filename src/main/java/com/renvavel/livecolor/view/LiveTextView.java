/*
 * A text view whose text colour follows the accent colour. Every constructor outside the layout
 * editor registers a callback under the accent role key with LiveColorManager. Each time that
 * callback fires, it sets the text colour from LiveColor.getAccentColor().
 */
package com.renvavel.livecolor.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renvavel.livecolor.AccentColorCallback;
import com.renvavel.livecolor.ColorRole;
import com.renvavel.livecolor.LiveColor;
import com.renvavel.livecolor.LiveColorManager;

public class LiveTextView extends TextView{

    public LiveTextView(Context context) {
        super(context);
        if (!isInEditMode()) {
            applyAccentColor();
        }
    }

    public LiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            applyAccentColor();
        }
    }

    public LiveTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            applyAccentColor();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LiveTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            applyAccentColor();
        }
    }

    private void applyAccentColor() {
        LiveColorManager.register(ColorRole.ACCENT.getKey(), this, new AccentColorCallback() {
            @Override
            public void onColorChanged(String color) {
                // The callback's colour string is not used; the current accent value is read
                // instead and overrides any colour from XML once it fires.
                setTextColor(LiveColor.getAccentColor());
            }
        });
    }

}
