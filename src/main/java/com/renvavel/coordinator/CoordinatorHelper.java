/*
 * Lays out top, bottom, side and floating-button bars around a scrolling view and shows or hides
 * them, together with the system bars, as the content scrolls. init stores the bar type and
 * immersive level, makes the system bars transparent and derives bar heights from a ScreenInfo.
 * render then takes the views from a CoordinatorView, sizes and places each bar, sets the scroll
 * padding, hooks the scroll listener and looks up each bar's ScrollBehavior. Scroll deltas pass
 * through a ShakeFilter into onScrollVChange, which toggles the bars through those behaviors and
 * the system UI through SystemUISupport. init must run before render, because render reads the
 * heights and immersive level that init sets.
 */
package com.renvavel.coordinator;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.renvavel.coordinator.behavior.ScrollBehavior;
import com.renvavel.coordinator.nestedscrollingchild.NestedScrollVerticalView;
import com.renvavel.coordinator.nestedscrollingchild.OnScrollVerticalChangeListener;
import com.renvavel.utils.DensityUtils;

public class CoordinatorHelper {

    public static final int TYPE_TOP = 0;
    public static final int TYPE_BOTTOM = 1;
    /**
     * A side bar, on the right or left side
     */
    public static final int TYPE_SIDE = 2;
    public static final int TYPE_FAB = 3;
    public static final int IMMERSIVE_LEVEL_NONE = 0;
    public static final int IMMERSIVE_LEVEL_TRANSLUCENT = 1;
    public static final int IMMERSIVE_LEVEL_IMMERSIVE = 2;

    private static final String TAG = "CoordinatorHelper";

    /**
     * Status bar height (only when supportSystemBarTranslucent holds) plus one action bar height,
     * in px; used as the top bar's height and as the scroll view's top padding.
     */
    public int topHeight;
    public int bottomHeight;
    /**
     * System bar heights alone, or 0 when supportSystemBarTranslucent is false; topHeight0 becomes
     * the top bar's top padding.
     */
    public int topHeight0;
    public int bottomHeight0;
    public DensityUtils du;
    /**
     * Keeps the last scroll direction between calls, so this one instance filters every delta
     * passed to onScrollVChange.
     */
    private ShakeFilter shakeFilter = new ShakeFilter();
    CoordinatorView root;
    /**
     * Bar views taken from the CoordinatorView in render; bottomLayout, sideLayout and fabLayout
     * are set to null when their bar type is not the active one.
     */
    View topLayout;
    View bottomLayout;
    View sideLayout;
    View fabLayout;
    View fab;
    View scrollView;
    View realScrollView;
    FragmentActivity activity;

    /**
     * Bottom padding handed to the scroll view, recomputed from zero on each initScrollPadding
     * call.
     */
    public int bottomPadding;
    boolean enableNestedScrolling = true;
    /**
     * 0:top, 1:bottom, 2, side, 3:fab
     */
    private int type = 0;
    /**
     * 0: no immersive, 1: simple immersive, 2:complete immersive
     */
    private int immersiveLevel = IMMERSIVE_LEVEL_IMMERSIVE;
    /**
     * Looked up at the end of render; any of them may be null, and the toggle helpers skip null
     * ones.
     */
    ScrollBehavior bottomBehavior;
    ScrollBehavior topBehavior;
    ScrollBehavior fabBehavior;
    private ScreenInfo screenInfo;
    private boolean right = true;
    private boolean showWhenReachBottom = true;
    boolean enableSplitBar = true;
    /**
     * Static, so every helper shares the px value from the most recent init: 56 dp converted
     * through DensityUtils.
     */
    public static int actionbarHeight;
    public static final int ACTIONBAR_DP = 56;
    public static int fabHeight;
    public static final int FAB_HEIGHT_DP = 56;
    /**
     * True while the system bars are hidden; hideSystemUI and showSystemUI check it so repeated
     * calls do nothing, and toggle() reads it to pick the opposite state.
     */
    boolean hideSystemUI = false;

    public CoordinatorHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isEnableNestedScrolling() {
        return enableNestedScrolling;
    }

    public void setEnableNestedScrolling(boolean enableNestedScrolling) {
        this.enableNestedScrolling = enableNestedScrolling;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getImmersiveLevel() {
        return immersiveLevel;
    }

    /**
     * 0: no immersive, 1: simple immersive, 2:complete immersive
     */
    public void setImmersiveLevel(int immersiveLevel) {
        // Maps the request to a level the running API supports: translucent needs API 21 and full
        // immersive API 16, and any other value becomes none. For example, a request for 2 on API
        // 15 gives IMMERSIVE_LEVEL_NONE.
        if (immersiveLevel == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.immersiveLevel = IMMERSIVE_LEVEL_TRANSLUCENT;
            } else {
                this.immersiveLevel = IMMERSIVE_LEVEL_NONE;
            }
        } else if (immersiveLevel == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.immersiveLevel = IMMERSIVE_LEVEL_IMMERSIVE;
            } else {
                this.immersiveLevel = IMMERSIVE_LEVEL_NONE;
            }
        } else {
            this.immersiveLevel = IMMERSIVE_LEVEL_NONE;
        }
    }

    public void init(int type, int immersiveLevel, boolean right, boolean showWhenReachBottom, ScreenInfo screenInfo) {
        setType(type);
        setImmersiveLevel(immersiveLevel);
        this.right = right;
        this.showWhenReachBottom = showWhenReachBottom;

        // Switches on the requested level, not the possibly lowered field, so a request for 1 on
        // an older API still calls transparentizeSystemUI; values outside 0 to 2 call neither
        // method.
        switch (immersiveLevel) {
            case 0:
                SystemUISupport.transparentizeSystemUIPart(activity);
                break;
            case 1:
                SystemUISupport.transparentizeSystemUI(activity);
                break;
            case 2:
                SystemUISupport.transparentizeSystemUI(activity);
                break;
        }
        // The px heights must be set before initTopBottomHeight, which adds actionbarHeight to
        // both bar heights.
        du = new DensityUtils(activity);
        actionbarHeight = du.dip2px(ACTIONBAR_DP);
        fabHeight = du.dip2px(FAB_HEIGHT_DP);
        initTopBottomHeight(screenInfo);
    }

    public void initTopBottomHeight(ScreenInfo screenInfo) {
        this.screenInfo = screenInfo;
        if (supportSystemBarTranslucent()) {
            topHeight0 = screenInfo.topHeight;
            bottomHeight0 = screenInfo.bottomHeight;
        } else {
            topHeight0 = 0;
            bottomHeight0 = 0;
        }
        // Example: a 24 px status bar and 56 dp at density 2 (112 px) give topHeight 136;
        // bottomHeight adds the same action bar height to the navigation bar height.
        topHeight = topHeight0 + actionbarHeight;
        bottomHeight = bottomHeight0 + actionbarHeight;
    }

    public void render(CoordinatorView root, ScreenInfo screenInfo) {
        this.root = root;
        this.screenInfo = screenInfo;
        topLayout = root.getTopLayout();
        bottomLayout = root.getBottomLayout();
        sideLayout = root.getSideLayout();
        fabLayout = root.getFabLayout();
        fab = root.getFabView();
        scrollView = root.getScrollView();
        realScrollView = root.getRealScrollView();

        // These steps read screenInfo, type, right and the height fields, so init (or setType,
        // setImmersiveLevel and initTopBottomHeight) must have run first.
        initTop();
        initBottomLayout();
        initFab();
        initSideLayout();
        initScrollPadding();
        initScrollListener();

        bottomBehavior = ScrollBehavior.getBehavior(bottomLayout);
        topBehavior = ScrollBehavior.getBehavior(topLayout);
        fabBehavior = ScrollBehavior.getBehavior(fabLayout);
    }

    public void enableSplitBar(boolean enableSplitBar) {
        this.enableSplitBar = enableSplitBar;
    }

    private void initTop() {
        if (topLayout == null) {
            return;
        }
        // The bar spans the status bar plus the action bar, and its top padding keeps its contents
        // below the status bar.
        topLayout.getLayoutParams().height = topHeight;
        topLayout.setPadding(0, topHeight0, 0, 0);

        // In landscape a side navigation bar is cleared by a margin on its side: rightHeight on
        // the left when the position is 2, otherwise on the right.
        if (!screenInfo.isLandscape) {
            setMargins(topLayout, 0, 0, 0, 0);
        } else {
            if (supportSystemBarTranslucent()) {
                // 2: navigation bar on the left
                if (screenInfo.getNavigationPosition() == 2) {
                    setMargins(topLayout, screenInfo.rightHeight, 0, 0, 0);
                } else {
                    setMargins(topLayout, 0, 0, screenInfo.rightHeight, 0);
                }
            }
        }
    }

    private void initBottomLayout() {
        if (bottomLayout == null) {
            return;
        }
        // The split bottom bar is shown only for TYPE_BOTTOM in portrait. In landscape it is
        // hidden but kept; in every other case it is hidden and the field is set to null.
        if (type == TYPE_BOTTOM && enableSplitBar) {
            if (!screenInfo.isLandscape) {
                bottomLayout.setVisibility(View.VISIBLE);
                bottomLayout.getLayoutParams().height = bottomHeight;
                // Bottom padding lifts the bar's contents above the navigation bar; bottomHeight
                // already includes that thickness.
                bottomLayout.setPadding(0, 0, 0, screenInfo.bottomHeight);
            } else {
                bottomLayout.setVisibility(View.GONE);
            }
        } else {
            bottomLayout.setVisibility(View.GONE);
            bottomLayout = null;
        }
    }

    private void initSideLayout() {
        if (sideLayout == null) {
            return;
        }
        if (type == TYPE_SIDE && enableSplitBar) {
            sideLayout.setVisibility(View.VISIBLE);
            // The scroll view gets a margin of one action bar width on the side bar's side, plus
            // the navigation bar width on whichever side the navigation bar sits. Example: right
            // bar, navigation on the right, rightHeight 96, action bar 112 gives the side bar a
            // right margin of 96 and the scroll view a right margin of 208.
            if (right) {
                setGravity(sideLayout, Gravity.RIGHT);
                if (screenInfo.getNavigationPosition() == 2) {
                    setMargins(scrollView, screenInfo.rightHeight, 0, actionbarHeight, 0);
                } else {
                    setMargins(sideLayout, 0, 0, screenInfo.rightHeight, 0);
                    setMargins(scrollView, 0, 0, screenInfo.rightHeight + actionbarHeight, 0);
                }
            } else {
                setGravity(sideLayout, Gravity.LEFT);
                if (screenInfo.getNavigationPosition() == 2) {
                    setMargins(sideLayout, screenInfo.rightHeight, 0, 0, 0);
                    setMargins(scrollView, actionbarHeight + screenInfo.rightHeight, 0, 0, 0);
                } else {
                    setMargins(scrollView, actionbarHeight, 0, screenInfo.rightHeight, 0);
                }
            }
        } else {
            sideLayout.setVisibility(View.GONE);
            sideLayout = null;
            // Without a side bar, the scroll view needs a navigation-bar margin only in landscape
            // on a non-tablet at translucent or no immersion; under full immersion, or with the
            // navigation at the bottom, its margins are zero.
            if (!screenInfo.isLandscape || (immersiveLevel != IMMERSIVE_LEVEL_TRANSLUCENT && immersiveLevel != IMMERSIVE_LEVEL_NONE) || screenInfo.isNavigationAtBottom()) {
                setMargins(scrollView, 0, 0, 0, 0);
            } else {
                if (screenInfo.getNavigationPosition() == 2) {
                    setMargins(scrollView, screenInfo.rightHeight, 0, 0, 0);
                } else {
                    setMargins(scrollView, 0, 0, screenInfo.rightHeight, 0);
                }
            }
        }
    }

    private void initFab() {
        if (fabLayout == null) {
            return;
        }
        if (type == TYPE_FAB && enableSplitBar) {
            fabLayout.setVisibility(View.VISIBLE);
            if (right) {
                setGravity(fab, Gravity.RIGHT);
            } else {
                setGravity(fab, Gravity.LEFT);
            }
            // The floating-button area stays clear of the navigation bar: a bottom margin when the
            // navigation is at the bottom, otherwise a left or right margin by navigation
            // position.
            if (supportSystemBarTranslucent()) {
                if (screenInfo.isLandscape) {
                    if (screenInfo.isNavigationAtBottom()) {
                        setMargins(fabLayout, 0, 0, 0, screenInfo.bottomHeight);
                    } else {
                        if (screenInfo.getNavigationPosition() == 2) {
                            setMargins(fabLayout, screenInfo.rightHeight, 0, 0, 0);
                        } else {
                            setMargins(fabLayout, 0, 0, screenInfo.rightHeight, 0);
                        }
                    }
                } else {
                    setMargins(fabLayout, 0, 0, 0, screenInfo.bottomHeight);
                }
            } else {
                setMargins(fabLayout, 0, 0, 0, 0);
            }
        } else {
            fabLayout.setVisibility(View.GONE);
            fabLayout = null;
        }
    }

    private void initScrollPadding() {

        // Example: TYPE_BOTTOM in portrait with a 112 px action bar and a 96 px navigation bar
        // gives 208; TYPE_FAB adds fabHeight instead, and the navigation height is added only when
        // it sits at the bottom.
        this.bottomPadding = 0;

        // show bottom padding, avoid the final item of scrollView will hide by the bottom bar.
        if (type == TYPE_BOTTOM && enableSplitBar && !screenInfo.isLandscape) {
            this.bottomPadding = actionbarHeight;
        } else if (type == TYPE_FAB && fab != null && enableSplitBar) {
            this.bottomPadding = fabHeight;
        }
        if (!screenInfo.isLandscape || screenInfo.isNavigationAtBottom()) {
            this.bottomPadding += screenInfo.bottomHeight;
        }
        // The top padding equals topHeight, so the content starts below the top bar.
        root.setScrollPadding(topHeight, bottomPadding);
    }

    private void initScrollListener() {
        // Only these two view types feed deltas. For NestedScrollView the delta is scrollY minus
        // oldScrollY, which is positive when scrolling toward the end; any other scroll view is
        // not hooked.
        if (realScrollView instanceof NestedScrollVerticalView) {
            ((NestedScrollVerticalView) realScrollView).setOnScrollVerticalChangeListener(new OnScrollVerticalChangeListener() {
                @Override
                public void onScrollVerticalChange(View v, int dy) {
                    onScrollVChange(v, dy);
                }
            });
        } else if (realScrollView instanceof NestedScrollView) {
            ((NestedScrollView) realScrollView).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScrollVChange(v, scrollY - oldScrollY);
                }
            });
        }
    }

    /**
     * @param dy 0: not scrolling
     */
    public void onScrollVChange(View v, int dy) {
        // Does nothing while nested scrolling is disabled, as it is during action mode.
        if (!isEnableNestedScrolling()) {
            return;
        }
        // Tiny reversals are zeroed first, so a 1 px jitter does not flip the bars.
        dy = shakeFilter.filter(dy);

        // v must be a ViewGroup or the cast throws. At the end, with showWhenReachBottom set,
        // everything is shown; otherwise a negative delta shows the bars and system UI, a positive
        // one hides them, and zero changes nothing.
        boolean onBottom = SystemUISupport.scrollToBottom((ViewGroup) v);
        if (showWhenReachBottom && onBottom) {
            if (getImmersiveLevel() == 2) {
                showSystemUI(activity);
            }
            toggleVisibility(true);
        } else if (dy < 0) {
            toggleSystemUI(true);
            toggleVisibility(true);
        } else if (dy > 0) {
            toggleSystemUI(false);
            toggleVisibility(false);
        }
        // Parsed as onBottom & (dy != 0): root is told about the end only when there was movement,
        // so a still view resting at the end triggers no call.
        if (onBottom & dy != 0) {
            root.onScrollToBottom(v);
        }
    }

    public void toggle(boolean visible) {
        // The bars and the system UI move together; both are ignored while nested scrolling is
        // disabled.
        if (enableNestedScrolling) {
            toggleVisibility(visible);
            toggleSystemUI(visible);
        }
    }

    public void toggle() {
        if (enableNestedScrolling) {
            // Flips each bar. toggleSystemUI receives hideSystemUI as its visible flag, so hidden
            // system bars get shown and shown ones get hidden.
            toggleVisibility();
            toggleSystemUI();
        }
    }

    public void onActionModeStarted() {
        // below api 23, hide the bars and show the system UI while in action mode
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            toggleVisibility(false);
            toggleSystemUI(true);
        }
        // Scroll-driven toggling stays off until onActionModeFinished turns it back on.
        setEnableNestedScrolling(false);
    }

    public void onActionModeFinished() {
        setEnableNestedScrolling(true);
    }

    /***************************************************************************
     *
     *
     * helper
     *
     *
     ***************************************************************************/

    private boolean supportSystemBarTranslucent() {
        // Levels none and translucent need API 21 and full immersive needs API 16; any other level
        // gives false.
        return ((immersiveLevel == IMMERSIVE_LEVEL_TRANSLUCENT || immersiveLevel == IMMERSIVE_LEVEL_NONE) && Build.VERSION.SDK_INT >= 21) ||
                (immersiveLevel == IMMERSIVE_LEVEL_IMMERSIVE && Build.VERSION.SDK_INT >= 16);
    }

    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }
        // Null views, and layout params without margins, are left unchanged.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
        }
    }

    private void setGravity(View view, int gravity) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // view must be non-null. Only CoordinatorLayout and FrameLayout params take the gravity;
        // other params are left as they are.
        if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    private void toggleVisibility(boolean visible) {
        if (bottomBehavior != null) {
            bottomBehavior.toggle(!visible);
        }
        if (topBehavior != null) {
            topBehavior.toggle(!visible);
        }
        if (fabBehavior != null) {
            fabBehavior.toggle(!visible);
        }
    }

    private void toggleVisibility() {
        if (bottomBehavior != null) {
            bottomBehavior.toggle();
        }
        if (topBehavior != null) {
            topBehavior.toggle();
        }
        if (fabBehavior != null) {
            fabBehavior.toggle();
        }
    }

    private void toggleSystemUI() {
        toggleSystemUI(hideSystemUI);
    }

    private void toggleSystemUI(boolean visible) {
        // Only full immersion touches the system bars; other levels leave them as init set them.
        if (immersiveLevel == IMMERSIVE_LEVEL_IMMERSIVE) {
            if (visible) {
                showSystemUI(activity);
            } else {
                hideSystemUI(activity);
            }
        }
    }

    private void hideSystemUI(FragmentActivity activity) {
        if (hideSystemUI) {
            return;
        }
        hideSystemUI = true;
        SystemUISupport.hideSystemUI(activity);
    }

    private void showSystemUI(FragmentActivity activity) {
        if (!hideSystemUI) {
            return;
        }
        hideSystemUI = false;
        SystemUISupport.showSystemUI(activity);
    }

    public View getView2(int height) {
        View view = null;
        // Returns null for zero or negative heights; otherwise a blank view with AbsListView row
        // params of that height at full width.
        if (height > 0) {
            view = new View(activity);
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        }
        return view;
    }
}
