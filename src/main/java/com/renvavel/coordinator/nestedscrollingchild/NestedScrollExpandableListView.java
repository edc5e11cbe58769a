/*
 * Extends ExpandableListView only to watch touches. Each constructor turns nested scrolling on.
 * dispatchTouchEvent records the finger's y on a press and, on each move, reports the rounded
 * difference from the previous y before passing the event on unchanged. The list still scrolls and
 * handles taps as usual; the listener only observes.
 */
package com.renvavel.coordinator.nestedscrollingchild;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

/**
 * An expandable list that takes part in nested scrolling and reports each vertical move of the
 * finger (positive when the content scrolls down) to its listener.
 */
public class NestedScrollExpandableListView extends ExpandableListView implements NestedScrollVerticalChild {

    private OnScrollVerticalChangeListener listener;
    private float lastY;

    public NestedScrollExpandableListView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @Override
    public void setOnScrollVerticalChangeListener(OnScrollVerticalChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reset on each press, so the first move is measured from where this gesture
                // began, not from the last one.
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // lastY minus the current y: a finger moving up by 12 px gives dy = 12, meaning
                // the content scrolls down.
                int dy = Math.round(lastY - ev.getY());
                lastY = ev.getY();
                // Moves that round to zero are not reported.
                if (listener != null && dy != 0) {
                    listener.onScrollVerticalChange(this, dy);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
