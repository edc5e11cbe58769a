/*
 * Passes ItemTouchHelper gestures to an ItemTouchHelperAdapter: drags call onItemMove and swipes
 * call onItemDismiss, both with adapter positions.
 */
package com.renvavel.feedme.view.activity.fragment;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvavel.utils.drag.ItemTouchHelperAdapter;

public class PlayItemTouchHelperCallback extends ItemTouchHelper.Callback {

	private final ItemTouchHelperAdapter mAdapter;

	public PlayItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
		mAdapter = adapter;
	}

	@Override
	public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A LinearLayoutManager allows vertical drags and a left swipe only. Any other layout
        // manager allows drags in all four directions and no swipe.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT);
        } else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }
	}

	@Override
	public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
		// A move between different view types is refused and the list stays unchanged.
		if (source.getItemViewType() != target.getItemViewType()) {
			return false;
		}

		// Returns true so ItemTouchHelper treats the move as done, whatever onItemMove returns.
		mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
		return true;
	}

	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
		mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
	}

}
