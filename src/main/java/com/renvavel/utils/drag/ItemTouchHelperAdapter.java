package com.renvavel.utils.drag;

/**
 * Implemented by an adapter so drag and swipe gestures can reorder or remove its items.
 */
public abstract interface ItemTouchHelperAdapter {

	/**
	 * @param originalPosition The start position of the moved item at the start of
	 *            the drag
	 * @param position The end position of the moved item at the end of the
	 *            drag
	 * @return Whether the item move was successful
	 */
	abstract boolean onItemMove(int originalPosition, int position);

	/**
	 * @param position The position of the item dismissed
	 */
	abstract void onItemDismiss(int position);

}
