/*
 * A RecyclerView that defaults to a vertical linear layout, keeps an optional empty view's
 * visibility in step with the adapter's item count, and forwards nonzero vertical scroll deltas to
 * a listener. setAdapter moves the one dataObserver from the old adapter to the new one, so
 * insertions, removals and full changes re-run updateEmptyView. setEmptyView also re-runs it at
 * once, so the adapter and the empty view may be set in either order. Only one item decoration is
 * kept: setSpaceDecoration and setDividerDecoration each remove the previous one before adding
 * theirs, and configure, setDecoration and setItemMargin route to them. The visible-position
 * helpers cast the layout manager to LinearLayoutManager, which both layouts set by updateLayout
 * satisfy, since GridLayoutManager extends it.
 */
package com.renvavel.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvavel.coordinator.nestedscrollingchild.NestedScrollVerticalChild;
import com.renvavel.coordinator.nestedscrollingchild.OnScrollVerticalChangeListener;

import kale.adapter.RcvAdapterWrapper;

public class FmRecyclerView extends RecyclerView implements NestedScrollVerticalChild {

    /**
     * Shown when the adapter counts zero items and set to GONE otherwise; while null, no empty
     * view is managed.
     */
    @Nullable View emptyView;
    /**
     * Receives the vertical deltas from onScrolled; while null, none are reported.
     */
    OnScrollVerticalChangeListener scrollVerticalChangeListener;

    /**
     * onChanged, insertions and removals refresh the empty view; item-change callbacks are passed
     * through without touching it.
     */
    final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            updateEmptyView();
        }

        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyView();
        }
    };
    /**
     * The decoration this view last added itself, held so that the next set*Decoration call can
     * remove it before adding its own, rather than stacking decorations.
     */
    private ItemDecoration itemDecoration;


    public FmRecyclerView(Context context) {
        super(context);
        initLayoutManager();
    }

    public FmRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The super constructors that take attributes can install a layout manager named in the
        // layout XML; initLayoutManager keeps that one and only fills in a default when none was
        // set.
        initLayoutManager();
    }

    public FmRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutManager();
    }

    /** The list is vertical unless the layout names another layout manager. */
    private void initLayoutManager() {
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    /** The ways the list lays its rows out. */
    public enum LayoutType { List, Grid }

    /** A vertical list, or a grid of two columns. */
    public void updateLayout(LayoutType type) {
        // Each call builds a new manager and replaces the previous one; for example, Grid lays
        // five items out as three rows of two columns, the last row half full.
        setLayoutManager(type == LayoutType.Grid
                ? new GridLayoutManager(getContext(), 2)
                : new LinearLayoutManager(getContext()));
    }

    /** A divider between rows, with or without one above the first and below the last row. */
    public void configure(boolean headSpace, boolean footSpace) {
        setDividerDecoration(headSpace, footSpace);
    }

    public void setDecoration(boolean headSpace, boolean footSpace) {
        setDividerDecoration(headSpace, footSpace);
    }

    /** Rows spaced margin dp apart, with headFootSpace dp above the first and below the last. */
    public void setItemMargin(int margin, int headFootSpace) {
        // The arguments are passed in swapped order: headFootSpace goes first and is widened to
        // float, while margin becomes the spacing between rows.
        setSpaceDecoration(headFootSpace, margin);
    }

    public int findFirstVisibleItemPosition() {
        return getFirstVisiblePosition();
    }

    /**
     * Does nothing until an empty view is set. With no adapter set, the count is taken as zero.
     */
    void updateEmptyView() {
        if (emptyView != null) {
            Adapter adapter = getAdapter();
            int size = 0;
            // For RcvAdapterWrapper adapters the count comes from getActualItemCount() instead of
            // getItemCount.
            if (adapter instanceof RcvAdapterWrapper) {
                size = ((RcvAdapterWrapper) adapter).getActualItemCount();
            } else if (adapter != null) {
                size = adapter.getItemCount();
            }
            // For example, an adapter reporting 0 items makes the empty view VISIBLE, and one
            // reporting 3 sets it to GONE.
            emptyView.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        }
    }

    public int getFirstVisiblePosition() {
        // Throws ClassCastException if a layout manager that is not a LinearLayoutManager or a
        // subclass of it is set, and returns RecyclerView.NO_POSITION (-1) when no item is
        // visible.
        return ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
    }

    public int getLastVisiblePosition() {
        return ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
    }


    public void setSpaceDecoration(float headFootSpace, int spaceDecoration) {
        if (itemDecoration != null) {
            removeItemDecoration(itemDecoration);
        }
        // Replaces either kind of decoration added earlier through this method or
        // setDividerDecoration.
        itemDecoration = new SpaceItemDecoration(headFootSpace, spaceDecoration);
        addItemDecoration(itemDecoration);
    }

    public void setDividerDecoration(boolean headSpace, boolean footSpace) {
        if (itemDecoration != null) {
            removeItemDecoration(itemDecoration);
        }
        itemDecoration = new DividerItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL, headSpace, footSpace);
        addItemDecoration(itemDecoration);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Calls with a dy of 0, such as purely horizontal scrolls, are not reported.
        if (scrollVerticalChangeListener!=null && dy != 0) {
            scrollVerticalChangeListener.onScrollVerticalChange(this, dy);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (null != oldAdapter) {
            // Unregistering first stops the old adapter from driving this view's empty view. It
            // also lets the same adapter be set again, since registering an observer that is
            // already registered throws IllegalStateException.
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (null != adapter) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        // Registering triggers no callback, so the count is refreshed here for the new adapter; a
        // null adapter counts as zero items.
        updateEmptyView();
    }


    public void setEmptyView(@Nullable View view) {
        emptyView = view;
        updateEmptyView();
    }

    @Override
    public void setOnScrollVerticalChangeListener(OnScrollVerticalChangeListener listener) {
        // Only one listener is held; a new one replaces the old, and null stops reporting.
        scrollVerticalChangeListener = listener;
    }

}
