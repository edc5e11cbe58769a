/*
 * A pager that stops reacting to swipes while a lock flag is set, by refusing both to intercept
 * and to handle touch events; setLocked and toggleLocked change the flag at any time.
 */
package com.renvavel.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.renvavel.utils.ErrorLogger;

/**
 * ViewPager that can be locked to ignore touch events.
 * <p/>
 * An IllegalArgumentException thrown while intercepting touch events is
 * logged and the event is not intercepted.
 */
public class HackyViewPager extends ViewPager {

    /**
     * Starts unlocked, so paging works until setLocked(true) or toggleLocked is called.
     */
    private boolean locked = false;


    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLocked() {
        return locked;
    }

    public void toggleLocked() {
        locked = !locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                ErrorLogger.log(e);
                return false;
            }
        }
        return false;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!locked) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public void setLocked(boolean isLocked) {
        locked = isLocked;
    }

}
