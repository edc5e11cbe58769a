// Stand-in for SwipeBackLayout of the SwipeBackLayout library (me.imid.swipebacklayout.lib, here
// repackaged as com.renvavel.lib.swipeback, whose SwipeBackActivityBase the first commit holds),
// which the registry does not serve: the edge drag that closes an activity, with only the members
// the app calls.
package com.renvavel.lib.swipeback;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps an activity's content: a horizontal drag that starts at an enabled edge moves the content
 * along, and past a third of the width finishes the activity.
 */
public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = 1;
    public static final int EDGE_RIGHT = 2;

    /**
     * A third of the width here; the library's default scroll threshold is 0.3.
     */
    private static final float SCROLL_THRESHOLD = 1 / 3f;

    private Activity activity;
    private View content;
    private int edgeFlags;
    private boolean enable = true;
    private final int edgeSize;
    private int trackingEdge;
    private float downX;

    public SwipeBackLayout(Context context) {
        super(context);
        edgeSize = (int) (20 * context.getResources().getDisplayMetrics().density);
    }

    /** Moves the activity's decor child into this layout. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    /** EDGE_LEFT, EDGE_RIGHT or both; 0 turns the gesture off. */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    /**
     * Finishes at once with no slide, unlike the library, which animates the content off screen
     * before finishing.
     */
    public void scrollToFinishActivity() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            trackingEdge = 0;
            if (enable && content != null) {
                if ((edgeFlags & EDGE_LEFT) != 0 && downX < edgeSize) {
                    trackingEdge = EDGE_LEFT;
                } else if ((edgeFlags & EDGE_RIGHT) != 0 && downX > getWidth() - edgeSize) {
                    trackingEdge = EDGE_RIGHT;
                }
            }
        }
        return trackingEdge != 0 && event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (trackingEdge == 0) {
            return super.onTouchEvent(event);
        }
        float dx = event.getX() - downX;
        float offset = trackingEdge == EDGE_LEFT ? Math.max(0, dx) : Math.min(0, dx);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(offset);
                break;
            case MotionEvent.ACTION_UP:
                // Only the distance counts here; the library also finishes on a fast fling, and
                // otherwise animates the content back.
                if (Math.abs(offset) > getWidth() * SCROLL_THRESHOLD) {
                    scrollToFinishActivity();
                } else {
                    content.setTranslationX(0);
                }
                trackingEdge = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationX(0);
                trackingEdge = 0;
                break;
            default:
                break;
        }
        return true;
    }
}
