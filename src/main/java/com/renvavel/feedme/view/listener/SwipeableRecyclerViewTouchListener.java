/*
 * Detects horizontal swipes on article rows in a RecyclerView and turns them into quick actions. A
 * down event picks the touched row and its ArticleItem, unless the touch lands on a nested
 * scrolling child. Move events start a swipe once the drag is clearly horizontal, then slide the
 * row by up to imageViewWidth while fading in the check or cross icon. On release past that width,
 * onCheck (right) or onCross (left) fires, and the row always animates back. Pull-to-refresh is
 * turned off while swiping, and detection pauses while the list itself scrolls.
 */
package com.renvavel.feedme.view.listener;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renvavel.feedme.view.AbsListViewOnScrollListeners;
import com.renvavel.feedme.view.activity.adapter.ArticleItem;
import com.renvavel.utils.DensityUtils;
import com.renvavel.utils.LogUtils;

/**
 * 处理文章列表条目的左右滑动：向右滑动触发check，向左滑动触发cross，
 * 滑动过程中通过swipeRefreshLayoutListener禁用下拉刷新。
 */
public class SwipeableRecyclerViewTouchListener implements RecyclerView.OnItemTouchListener {

    // Fixed properties
    private RecyclerView mRecyclerView;
    /**
     * The client that checks which rows may swipe and receives the show, hide and final action
     * callbacks.
     */
    private SwipeListener mSwipeListener;
    private SwipeRefreshLayoutListener swipeRefreshLayoutListener;
    /**
     * Starts at 1 as a marker that the width is still unknown. handleTouchEvent reads the real
     * width when it next sees a value below 2.
     */
    private int mViewWidth = 1;

    private int mSlop;
    /**
     * Length of the snap-back animation, from the platform's short animation time.
     */
    private long mAnimationTime;

    // Transient properties
    private VelocityTracker mVelocityTracker;
    private int mDownPosition;
    private View mDownView;
    /**
     * Set through setEnabled. While true, down events are ignored and move events do nothing.
     */
    private boolean mPaused;

    private float mDownX;
    private float mDownY;
    private boolean mSwiping;

    private int mAnimatingPosition = -1;

    /**
     * Taken from the touched row's view tag. It supplies mainView, checkView, crossView and pos,
     * and is cleared to null after every completed or cancelled gesture.
     */
    private ArticleItem holder;
    AbsListViewOnScrollListeners listeners;
    /**
     * Distance in dp that both sets the action threshold and limits how far a row can slide.
     */
    public static final int IMAGE_VIEW_WIDTH = 80;
    private int imageViewWidth;
    private float mFinalDelta;

    /**
     * These flags record whether a show callback has already fired, so each icon gets one show and
     * one hide per threshold crossing rather than one call per move event.
     */
    private boolean checkShow = false, crossShow = false;

    /**
     * The callback interface used by {@link SwipeableRecyclerViewTouchListener} to inform its client
     * about swipe gestures on list items.
     */
    public interface SwipeListener {

        /**
         * Asked on each down event. False drops the touched row, so no swipe is tracked for it.
         */
        boolean canSwipe(int position);

        /**
         * Called once when a leftward drag passes imageViewWidth; the matching hide is called when
         * it comes back between zero and that width.
         */
        void onCrossShow(View crossView);

        void onCrossHide(View crossView);

        /**
         * Receives the row's pos from its ArticleItem after a leftward release past the threshold.
         */
        void onCross(int position);

        void onCheckShow(View checkView);

        void onCheckHide(View checkView);

        /**
         * Receives the row's pos after a rightward release past the threshold.
         */
        void onCheck(int position);
    }


    /**
     * Constructs a new swipe touch listener for the given list view.
     *
     * @param recyclerView The list view whose items should be swipeable.
     * @param swipeListener The swipe callback responsible for accepting the swiped position.
     */
    public SwipeableRecyclerViewTouchListener(RecyclerView recyclerView, SwipeListener swipeListener,
                                              SwipeRefreshLayoutListener swipeRefreshLayoutListener) {
        ViewConfiguration vc = ViewConfiguration.get(recyclerView.getContext());
        mSlop = vc.getScaledTouchSlop();
        mAnimationTime = recyclerView.getContext().getResources()
                .getInteger(android.R.integer.config_shortAnimTime);
        mRecyclerView = recyclerView;
        mSwipeListener = swipeListener;
        this.swipeRefreshLayoutListener = swipeRefreshLayoutListener;
        DensityUtils densityUtils = new DensityUtils(recyclerView.getContext());
        imageViewWidth = densityUtils.dip2px(IMAGE_VIEW_WIDTH);
        // Replaces the RecyclerView's scroll listener with one AbsListViewOnScrollListeners. This
        // must come before addOnScrollListeners, which adds listeners to that object.
        mRecyclerView.setOnScrollListener(listeners = new AbsListViewOnScrollListeners());
        addOnScrollListeners(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                // Pauses swipe detection while the user drags the list vertically, and resumes it
                // for any other scroll state.
                setEnabled(scrollState != RecyclerView.SCROLL_STATE_DRAGGING);
            }
        });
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
     * Returning true from here, which happens only on a swiping move, makes the RecyclerView take
     * the gesture from its children. The later events then come through onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return handleTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        handleTouchEvent(e);
    }

    public void addOnScrollListeners(RecyclerView.OnScrollListener listener) {
        listeners.addOnScrollListeners(listener);
    }

    /**
     * Walks down the views under point (x, y), in parentView coordinates, and stops at the first
     * child whose hit rect contains it. It returns true if that child is a NestedScrollingChild
     * and false if it is a plain view; for a ViewGroup it recurses with the point shifted into
     * that child's own coordinates.
     */
    private boolean isTouchingScrollingChildView(ViewGroup parentView, int x, int y) {
        Rect childRect = new Rect();
        int childCount = parentView.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View childView = parentView.getChildAt(i);
            childView.getHitRect(childRect);
            if (childRect.contains(x, y)) {
                if (childView instanceof NestedScrollingChild) {
                    return true;
                } else if (childView instanceof ViewGroup) {
                    // Coordinates should be relative to the child View
                    return isTouchingScrollingChildView((ViewGroup) childView, x - childRect.left,
                            y - childRect.top);
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    private boolean handleTouchEvent(MotionEvent motionEvent) {
        // Reads the width lazily, because the view may not be laid out yet when this listener is
        // built.
        if (mViewWidth < 2) {
            mViewWidth = mRecyclerView.getWidth();
        }

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (mPaused) {
                    return false;
                }
                Rect rect = new Rect();
                int childCount = mRecyclerView.getChildCount();
                int[] listViewCoords = new int[2];
                mRecyclerView.getLocationOnScreen(listViewCoords);
                // Converts the raw screen point into RecyclerView coordinates so it can be
                // compared with the children's hit rects.
                int x = (int) motionEvent.getRawX() - listViewCoords[0];
                int y = (int) motionEvent.getRawY() - listViewCoords[1];
                LogUtils.debug("x,y=" + x + "," + y);
                View child;
                for (int i = 0; i < childCount; i++) {
                    child = mRecyclerView.getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains(x, y)) {
                        if (child instanceof ViewGroup) {
                            ViewGroup parentView = (ViewGroup) child;
                            if (parentView.getChildCount() == 3) { // 是否滚动事件消费者
                                // The third child of a row is checked for a nested scroller under
                                // the touch.
                                View view = parentView.getChildAt(2);
                                if (view instanceof ViewGroup) {
                                    // Breaks out before mDownView and holder are set for this row,
                                    // so the nested scroller keeps the gesture.
                                    if (isTouchingScrollingChildView((ViewGroup) view, x - rect.left, y - rect.top)) {
                                        break;
                                    }
                                }
                            }
                        }

                        mDownView = child;
                        // The row's view tag is expected to hold its ArticleItem.
                        holder = (ArticleItem) child.getTag();
                        break;
                    }
                }

                if (mDownView == null
                        || mAnimatingPosition == mRecyclerView.getChildPosition(mDownView)) {
                    // 在动画执行的时候不允许继续执行
                    return false;
                }

                mDownX = motionEvent.getRawX();
                mDownY = motionEvent.getRawY();

                // Rows that canSwipe rejects get no VelocityTracker. Without one, the move, up and
                // cancel branches ignore the gesture.
                mDownPosition = mRecyclerView.getChildPosition(mDownView);
                if (mSwipeListener.canSwipe(mDownPosition)) {
                    mVelocityTracker = VelocityTracker.obtain();
                    mVelocityTracker.addMovement(motionEvent);
                } else {
                    mDownView = null;
                }
                // A down is never intercepted, so the row's children still receive it.
                return false;
            }

            case MotionEvent.ACTION_CANCEL: {
                // With no tracker, no gesture is being followed, so there is nothing to undo.
                if (mVelocityTracker == null) {
                    break;
                }
                // Turns pull-to-refresh back on, since a move may have turned it off.
                swipeRefreshLayoutListener.setSwipeRefreshEnalbe(true);

                // Snaps the row back only if it was actually sliding.
                if (mDownView != null && mSwiping) {
                    // cancel
                    ViewCompat.animate(holder.mainView)
                            .translationX(0)
                            .alpha(1)
                            .setDuration(mAnimationTime)
                            .setListener(null);
                }
                // Recycling returns the tracker to the platform's pool. Setting the field to null
                // marks that no gesture is in progress.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mDownX = 0;
                mDownY = 0;
                mDownView = null;
                holder = null;
                mDownPosition = RecyclerView.NO_POSITION;
                mSwiping = false;
                break;
            }

            case MotionEvent.ACTION_UP: {

                if (mVelocityTracker == null) {
                    return false;
                }

                // Returns when holder is null. In that case the tracker is not recycled here.
                if (holder == null) {
                    return false;
                }

                swipeRefreshLayoutListener.setSwipeRefreshEnalbe(true);

                // Positive means the finger moved right. With imageViewWidth at 160 px and
                // mSwiping true, a delta of -200 fires onCross and +200 fires onCheck; a delta of
                // ±100 fires neither.
                mFinalDelta = motionEvent.getRawX() - mDownX;
                mVelocityTracker.addMovement(motionEvent);
                mVelocityTracker.computeCurrentVelocity(1000);
                boolean doDone = false, fastAct = false;
                if (Math.abs(mFinalDelta) > imageViewWidth && mSwiping) {
                    fastAct = mFinalDelta > 0;
                    doDone = true;
                }

                View mainView = holder.mainView;
                if (doDone) {
                    if (fastAct) {
                        if (mSwipeListener != null) {
                            mSwipeListener.onCheck(holder.pos);
                        }
                    } else {
                        if (mSwipeListener != null) {
                            mSwipeListener.onCross(holder.pos);
                        }
                    }
                }
                // Runs whether or not an action fired, so the row always settles back unshifted
                // and fully opaque.
                ViewCompat.animate(mainView)
                        .translationX(0)
                        .alpha(1)
                        .setDuration(mAnimationTime)
                        .setListener(null);
                mVelocityTracker.recycle();
                mVelocityTracker = null;

                // Clears every per-gesture field so the next down starts fresh.
                mDownX = 0;
                mDownY = 0;
                mDownView = null;
                holder = null;
                mDownPosition = RecyclerView.NO_POSITION;
                mSwiping = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {

                if (mVelocityTracker == null || mPaused || holder == null) {
                    break;
                }
                // Once a swipe has begun, every later move keeps pull-to-refresh turned off.
                if (mSwiping) {
                    swipeRefreshLayoutListener.setSwipeRefreshEnalbe(false);
                }

                mVelocityTracker.addMovement(motionEvent);
                float deltaX = motionEvent.getRawX() - mDownX;
                float deltaY = motionEvent.getRawY() - mDownY;

                // A swipe starts only when the drag goes past the touch slop and is mostly
                // horizontal. For example, with a slop of 16, deltaX 30 and deltaY 10 start a
                // swipe because 10 < 15, while deltaY 20 does not.
                if (!mSwiping && Math.abs(deltaX) > mSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    mSwiping = true;
                }

                // Picks which icon fades in: zero or rightward means check, and leftward means
                // cross.
                boolean fastAct = false;
                if (deltaX < 0) {
                    fastAct = false;
                } else {
                    fastAct = true;
                }
                // Runs on every tracked move, even before the swipe starts, so the icon callbacks
                // depend only on distance.
                checkCheckCross(deltaX);

                if (mSwiping) {
                    // The icon fades in along with the distance. With a width of 160 px, deltaX 80
                    // gives alpha 0.5 and a shift of 80; deltaX 300 gives alpha 1 and a shift
                    // clamped to 160.
                    float ratio = Math.abs(deltaX) / imageViewWidth;
                    if (ratio > 1) {
                        ratio = 1;
                    }
                    if (deltaX > imageViewWidth) {
                        deltaX = imageViewWidth;
                    } else if (deltaX < -imageViewWidth) {
                        deltaX = -imageViewWidth;
                    }
                    ViewCompat.setTranslationX(holder.mainView, deltaX);
                    if (fastAct) {
                        ViewCompat.setAlpha(holder.checkView, ratio);
                    } else {
                        ViewCompat.setAlpha(holder.crossView, ratio);
                    }

                    // Returning true here is what lets onInterceptTouchEvent take over the
                    // gesture.
                    return true;
                }
                // Before the swipe starts, the move is not claimed and the list can still scroll.
                break;
            }
        }
        return false;
    }

    /**
     * Fires show and hide callbacks when deltaX crosses ±imageViewWidth. Going past -width shows
     * the cross, and going past +width shows the check. Falling back between 0 and the threshold
     * on the same side hides that icon. A delta of exactly 0 or exactly ±width changes nothing.
     */
    private void checkCheckCross(float deltaX) {
        if (deltaX < -imageViewWidth) {
            // crossShow makes the show callback fire once, not on each move event.
            if (mSwipeListener != null && !crossShow) {
                if (holder.crossView != null) {
                    crossShow = true;
                    mSwipeListener.onCrossShow(holder.crossView);
                }
            }
        }

        if (deltaX > imageViewWidth) {
            if (mSwipeListener != null && !checkShow) {
                if (holder.checkView != null) {
                    checkShow = true;
                    mSwipeListener.onCheckShow(holder.checkView);
                }
            }
        } else if (deltaX < 0 && deltaX > -imageViewWidth) {
            if (mSwipeListener != null && crossShow) {
                if (holder.crossView != null) {
                    crossShow = false;
                    mSwipeListener.onCrossHide(holder.crossView);
                }
            }
        } else if (deltaX < imageViewWidth && deltaX > 0) {
            if (mSwipeListener != null && checkShow) {
                if (holder.checkView != null) {
                    checkShow = false;
                    mSwipeListener.onCheckHide(holder.checkView);
                }
            }
        }
    }

    /**
     * Requests from child views to stop interception have no effect on this listener.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

}
