package com.renvavel.lib.view.swipelistview;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.renvavel.utils.DensityUtils;
import com.renvavel.utils.LogUtils;

/**
 * Tracks one row per gesture. The row slides horizontally under the finger, clamped to the icon
 * width, and a release beyond that width fires onCheck or onCross.
 */
public class SwipeListViewTouchListener implements View.OnTouchListener {

    /**
     * Reset on each touch down and never read otherwise.
     */
    private int rest = 0;
    private float mLastMotionX = 0;
    
    private int imageViewWidth;

    // Cached ViewConfiguration and system-wide constant values
    private int mSlop;
    private int mMinFlingVelocity;
    private int mMaxFlingVelocity;
    private long mAnimationTime;

    // Fixed properties
    private ListView mListView;
    private SwipeListViewListener listener;

    // Transient properties

    // True once a horizontal move beyond the touch slop has been detected
    // during the current gesture.
    private boolean mSwiping;

    // True while the list is being scrolled by touch, so touches are ignored.
    private boolean mPaused;

    // The RelativeLayout currently pressed, if any
    private RelativeLayout mDownView;

    // The vertical and horizontal position of the initial touch
    private float mDownX;
    private float mDownY;

    // The item position of the last RelativeLayout clicked
    private int mDownPosition;
    private SwipeListViewViewHolder holder;
    private boolean checkShow = false;
    private boolean crossShow = false;

    /**
     * Constructs a new swipe-to-check or cross touch listener for the given list view.
     *
     * @param listView             The list view whose items should be swipeable.
     * @param listener             The listener for the callback performed when a list item is
     *                             checked or crossed.
     */
    public SwipeListViewTouchListener(ListView listView, SwipeListViewListener listener) {
        ViewConfiguration vc = ViewConfiguration.get(listView.getContext());
        mSlop = vc.getScaledTouchSlop();
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        mAnimationTime = listView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        mListView = listView;
        this.listener = listener;
        DensityUtils du = new DensityUtils(listView.getContext());
        // Must match the adapter's icon width so the clamp and threshold line up with the drawn
        // icon slots.
        imageViewWidth = du.dip2px(SwipeListViewAdapter.IMAGE_VIEW_WIDTH);
    }

    /**
     * Enables or disables (pauses or resumes) watching for swipe gestures.
     *
     * @param enabled Whether or not to watch for gestures.
     */
    public void setEnabled(boolean enabled) {
        mPaused = !enabled;
    }

    /**
     * Returns an {@link android.widget.AbsListView.OnScrollListener} to be added to the {@link
     * android.widget.ListView} using {@link android.widget.ListView#setOnScrollListener(android.widget.AbsListView.OnScrollListener)}.
     * If a scroll listener is already assigned, the caller should still pass scroll changes through
     * to this listener. This will ensure that this {@link SwipeListViewTouchListener} is
     * paused during list view scrolling.
     *
     * @see SwipeListViewTouchListener
     */
    public AbsListView.OnScrollListener makeScrollListener() {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Only touch-driven scrolling pauses swipes; flinging and idle states re-enable
                // them.
                setEnabled(scrollState != AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        };
    }

    @TargetApi(8)
    private int getActionMasked(MotionEvent motionEvent) {
        // The mask keeps the low byte, which holds the action without the pointer index.
        return Build.VERSION.SDK_INT >= 8 ? motionEvent.getActionMasked() : motionEvent.getAction() & 0xff;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        final float x = motionEvent.getX();

        switch (getActionMasked(motionEvent)) {
            case MotionEvent.ACTION_DOWN: {
                rest = 0;
                if (mPaused) {
                    return false;
                }

                // Find the child RelativeLayout
                Rect rect = new Rect();
                int childCount = mListView.getChildCount();
                int[] listViewCoords = new int[2];
                mListView.getLocationOnScreen(listViewCoords);
                // Raw screen coordinates minus the list's screen origin give list-relative
                // coordinates, which the child hit rects use.
                int x1 = (int) motionEvent.getRawX() - listViewCoords[0];
                int y = (int) motionEvent.getRawY() - listViewCoords[1];

                for (int i = 0; i < childCount; i++) {
                    View child = mListView.getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains(x1, y)) {
                        // Every row child must be the adapter's RelativeLayout wrapper; any other
                        // view throws a ClassCastException here.
                        mDownView = (RelativeLayout) child;
                        holder = (SwipeListViewViewHolder) mDownView.getTag();

                        break;
                    }
                }

                if (mDownView != null) {
                    // Record info
                    mDownX = motionEvent.getRawX();
                    mDownY = motionEvent.getRawY();
                    try {
                        // A failed lookup leaves mDownPosition at its previous value.
                        mDownPosition = mListView.getPositionForView(mDownView);
                    } catch (NullPointerException npe) {
                        LogUtils.error(npe);
                    }
                }
                mLastMotionX = x;
                // Forwarded so that the list still handles presses and scrolls, and true is
                // returned to keep receiving the rest of the gesture.
                view.onTouchEvent(motionEvent);
                return true;
            }

            case MotionEvent.ACTION_UP: {
                // No row was hit at touch down, so there is nothing to settle.
                if (holder == null) {
                    return false;
                }
                float deltaX = motionEvent.getRawX() - mDownX;
                float deltaY = motionEvent.getRawY() - mDownY;
                boolean discard = false;
                boolean direction = false; // True for check, False for cross
                // A release counts only when the move is wider than the icon width and at least
                // twice its vertical distance. For example, with a width of 200 px, a move of +250
                // px right and 100 px down checks the row, while 250 px right and 130 px down does
                // not.
                if (Math.abs(deltaX) > imageViewWidth && Math.abs(deltaX) >= Math.abs(deltaY) * 2) {
                    discard = true;
                    direction = deltaX > 0;
                }
                View mv = holder.mainView;
                if(discard){
                    if(direction){
                        if (listener != null) {
                            listener.onCheck(holder.pos);
                        }
                    } else {
                        if (listener != null) {
                            listener.onCross(holder.pos);
                        }
                    }
                }

                // The row always springs back, whether or not it fired, and the icon fades are
                // left as they were.
                ViewPropertyAnimator.animate(mv)
                        .translationX(0)
                        .alpha(1)
                        .setDuration(mAnimationTime)
                        .setListener(null);

                mDownX = 0;
                mDownY = 0;
                mDownView = null;
                holder = null;
                mDownPosition = ListView.INVALID_POSITION;
                mSwiping = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (holder == null) {
                    return false;
                }
                float deltaX = motionEvent.getRawX() - mDownX;
                float deltaY = motionEvent.getRawY() - mDownY;
                boolean direction = true; // True for check, False for cross
                // Swiping starts after a move past the touch slop that stays mostly horizontal.
                // Once started, mSwiping stays set until release even if later moves turn
                // vertical.
                if (Math.abs(deltaX) > mSlop && Math.abs(deltaX) >= Math.abs(deltaY) * 2) {
                    mSwiping = true;
                    direction = deltaX >= 0;
                    // Stops the list from taking over the gesture as a scroll.
                    mListView.requestDisallowInterceptTouchEvent(true);

                    // Cancel ListView's touch (un-highlighting the item)
                    cancelListViewTouch(motionEvent);
                }

                mLastMotionX = x;

                // Runs before the swiping check, so the show and hide callbacks can fire even
                // while the row has not been moved.
                checkCheckCross(deltaX);

                if (mSwiping) {
                    // Clamped to plus or minus the icon width, so the row never uncovers more than
                    // the icon slot.
                    if (deltaX > imageViewWidth) {
                        ViewHelper.setTranslationX(holder.mainView, imageViewWidth);
                    } else if (deltaX < -imageViewWidth) {
                        ViewHelper.setTranslationX(holder.mainView, -imageViewWidth);
                    } else {
                        ViewHelper.setTranslationX(holder.mainView, deltaX);
                    }
                    // change alpha
                    float alpha = (Math.abs(deltaX) / imageViewWidth);
                    if (alpha > 1) {
                        alpha = 1;
                    }
                    if(direction) {
                        ViewHelper.setAlpha(holder.checkView, alpha);
                    } else {
                        ViewHelper.setAlpha(holder.crossView, alpha);
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Fires each show or hide callback once per threshold crossing, using checkShow and crossShow
     * as latches that persist across gestures.
     */
    private void checkCheckCross(float deltaX) {
        if (deltaX < -imageViewWidth) {
            if (listener != null && !crossShow && holder.crossView != null) {
                crossShow = true;
                listener.onCrossShow(holder.crossView);
            }
        }
        if (deltaX > imageViewWidth) {
            if (listener != null && !checkShow && holder.checkView != null) {
                checkShow = true;
                listener.onCheckShow(holder.checkView);
            }
        } else if (deltaX < 0 && deltaX > -imageViewWidth) {
            if (listener != null && crossShow && holder.crossView != null) {
                crossShow = false;
                listener.onCrossHide(holder.crossView);
            }
        } else if (deltaX < imageViewWidth && deltaX > 0) {
            if (listener != null && checkShow && holder.checkView != null) {
                checkShow = false;
                listener.onCheckHide(holder.checkView);
            }
        }
    }

    @TargetApi(8)
    private void cancelListViewTouch(MotionEvent motionEvent) {
        if (Build.VERSION.SDK_INT >= 8) {
            // A copy is used so the original event still reaches the row; the pointer index bits
            // are kept in the cancel action.
            MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
            cancelEvent.setAction(MotionEvent.ACTION_CANCEL | (motionEvent.getActionIndex()
                    << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
            mListView.onTouchEvent(cancelEvent);
        }
    }

}
