package com.renvavel.utils.drag;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a holder ask its owner to begin a drag, for example from a handle.
 */
public abstract interface OnStartDragListener {

		/**
		 * Called when a view is requesting a start of a drag.
		 * 
		 * @param viewHolder The holder of the view to drag.
		 */
		abstract void onStartDrag(RecyclerView.ViewHolder viewHolder);

	}
