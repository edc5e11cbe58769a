// Stand-in for com.jaygoo.widget.RangeSeekBar of the RangeSeekBar library
// (com.github.Jay-Goo:RangeSeekBar), which the registry does not serve: a single-thumb stepped
// seek bar on the platform's SeekBar, with only the members the app calls.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class RangeSeekBar extends AppCompatSeekBar {

    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                dispatch(fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                dispatch(false);
            }
        });
    }

    private void dispatch(boolean fromUser) {
        if (listener != null) {
            // Both values are the one thumb's whole-number step in this stub; the library reports
            // its left and right thumbs' float values within its range.
            listener.onRangeChanged(this, getProgress(), getProgress(), fromUser);
        }
    }

    /** The track's colour, and its colour up to the thumb. */
    public void setLineColor(int lineColor, int progressColor) {
        setProgressBackgroundTintList(ColorStateList.valueOf(lineColor));
        setProgressTintList(ColorStateList.valueOf(progressColor));
    }

    public void setColorAccent(int color) {
        setThumbTintList(ColorStateList.valueOf(color));
    }

    /** The step the thumb is on. */
    public int getSelection() {
        return getProgress();
    }

    public void setSelection(int selection) {
        setProgress(selection);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }
}
