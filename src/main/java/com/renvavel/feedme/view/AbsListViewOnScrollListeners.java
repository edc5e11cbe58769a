/*
 * Fans one RecyclerView scroll listener out to several: every listener added through
 * addOnScrollListeners receives each scroll-state change and each scroll delta, in the order it
 * was added.
 */
package com.renvavel.feedme.view;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AbsListViewOnScrollListeners extends RecyclerView.OnScrollListener {

    /**
     * The list is public and mutable, so callers can also edit it directly; a listener added twice
     * is kept twice and called twice per event.
     */
    public List<RecyclerView.OnScrollListener> onScrollListeners = new ArrayList<RecyclerView.OnScrollListener>();

    public void addOnScrollListeners(RecyclerView.OnScrollListener onScrollListener) {
        this.onScrollListeners.add(onScrollListener);
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        for (RecyclerView.OnScrollListener onScrollListener : onScrollListeners ) {
            onScrollListener.onScrollStateChanged(rv, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        for (RecyclerView.OnScrollListener onScrollListener : onScrollListeners ) {
            onScrollListener.onScrolled(rv, dx, dy);
        }
    }
}
