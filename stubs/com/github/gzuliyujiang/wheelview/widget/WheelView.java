// Stand-in for com.github.gzuliyujiang.wheelview.widget.WheelView of the WheelView library
// (com.github.gzuliyujiang:WheelView), which the registry does not serve: a wheel of text items
// on the platform's NumberPicker, with only the members the app calls.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.os.Build;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.List;

public class WheelView extends NumberPicker {

    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Only these two callbacks are made here; the library's wheel also calls onWheelScrolled
        // while scrolling.
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.onWheelSelected(this, newVal);
            }
        });
        setOnScrollListener((view, scrollState) -> {
            if (listener != null) {
                listener.onWheelScrollStateChanged(this, scrollState);
            }
        });
    }

    /** The items, shown by their text. */
    public void setData(List<?> data) {
        String[] values = new String[data.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(values.length - 1, 0));
        setDisplayedValues(values.length == 0 ? null : values);
    }

    /** Selects the item at position without telling the listener. */
    public void setDefaultPosition(int position) {
        setValue(position);
    }

    /** The items' text size in pixels. */
    public void setTextSize(float px) {
        // Below API 29, where NumberPicker has no setTextSize, the size is ignored here, unlike
        // the library's self-drawn wheel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            super.setTextSize(px);
        }
    }

    /** NumberPicker always shows three items, so the count asked for is not applied. */
    public void setVisibleItemCount(int count) {
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }
}
