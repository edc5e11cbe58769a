/*
 * A horizontal pair of wheels, hours 00 to 23 and minutes 00 to 59, that reads and writes a time
 * as "HH:mm" text. Both wheels start at the current hour and minute taken from Calendar when the
 * view is built. hourIndex and minuteIndex track each wheel's selection. The wheels' selection
 * callbacks update these indexes and pass getTime to the listener, while setTime moves both the
 * index and the wheel to matching entries without calling the listener itself.
 */
package com.renvavel.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import androidx.annotation.Nullable;

public class TimePicker extends LinearLayout {

    private WheelView hourWheel;
    private WheelView minuteWheel;
    private List<String> hours;
    private List<String> minutes;
    /**
     * Index into hours, equal to the hour itself, because entry i holds i zero-padded.
     */
    private int hourIndex;
    private int minuteIndex;
    private OnTimeSelectedListener onTimeSelectedListener;


    public TimePicker(Context context) {
        super(context);
        initView();
    }

    public TimePicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TimePicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void dispatchTimeSelected() {
        if (onTimeSelectedListener != null) {
            onTimeSelectedListener.onTimeSelected(getTime());
        }
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Calendar calendar = Calendar.getInstance();

        hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Zero-padding keeps every entry two digits long, for example 7 becomes "07", which is
            // the form getTime returns and setTime must match.
            hours.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        hourWheel = new WheelView(getContext());
        hourWheel.setData(hours);
        // HOUR_OF_DAY runs from 0 to 23, so it serves directly as an index into hours.
        hourIndex = calendar.get(Calendar.HOUR_OF_DAY);
        hourWheel.setDefaultPosition(hourIndex);
        // A width of 0 with a weight of 1 on each wheel makes the two wheels share the row's width
        // equally.
        ViewGroup.LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LayoutParams) params).weight = 1;
        hourWheel.setLayoutParams(params);
        hourWheel.setTextSize(DensityUtils.sp2px(getContext(), 14f));
        hourWheel.setVisibleItemCount(5);
        // Only onWheelSelected acts; the loop, scroll and scroll-state callbacks are left empty.
        hourWheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelLoopFinished(WheelView view) {

            }

            @Override
            public void onWheelScrolled(WheelView view, int offset) {

            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {

            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                hourIndex = position;
                dispatchTimeSelected();
            }
        });
        addView(hourWheel);

        minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        minuteWheel = new WheelView(getContext());
        minuteWheel.setData(minutes);
        minuteIndex = calendar.get(Calendar.MINUTE);
        minuteWheel.setDefaultPosition(minuteIndex);
        params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LayoutParams) params).weight = 1;
        minuteWheel.setLayoutParams(params);
        minuteWheel.setTextSize(DensityUtils.sp2px(getContext(), 14f));
        minuteWheel.setVisibleItemCount(5);
        minuteWheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelLoopFinished(WheelView view) {

            }

            @Override
            public void onWheelScrolled(WheelView view, int offset) {

            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {

            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                minuteIndex = position;
                dispatchTimeSelected();
            }
        });
        addView(minuteWheel);
    }

    public String getTime() {
        // For example, hourIndex 9 and minuteIndex 5 give "09:05".
        return hours.get(hourIndex) + ":" + minutes.get(minuteIndex);
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        this.onTimeSelectedListener = onTimeSelectedListener;
    }

    public void setTime(String time) {
        if (time != null) {
            // The text must split into exactly two parts at ":"; anything else, like "09:05:00",
            // leaves the time unchanged.
            String[] split = time.split(":");
            if (split.length == 2) {
                for (int i = 0; i < hours.size(); i++) {
                    // The match is on exact text, so "9:05" finds no hour, because the entry is
                    // "09". An unmatched part keeps its old index while the other part still
                    // changes, so that input moves only the minute.
                    if (hours.get(i).equals(split[0])) {
                        hourIndex = i;
                        // The wheel is moved through setDefaultPosition, and dispatchTimeSelected
                        // is not called on this path.
                        hourWheel.setDefaultPosition(hourIndex);
                        break;
                    }
                }
                for (int i = 0; i < minutes.size(); i++) {
                    if (minutes.get(i).equals(split[1])) {
                        minuteIndex = i;
                        minuteWheel.setDefaultPosition(minuteIndex);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Receives the "HH:mm" text after either wheel reports a new selection.
     */
    public interface OnTimeSelectedListener {

        void onTimeSelected(String time);
    }
}
