/*
 * Callbacks a view holder implements for being selected and then cleared.
 */
package com.renvavel.utils.drag;

public interface ItemTouchHelperViewHolder {

    public abstract void onItemSelected();
    
    public abstract void onItemClear();
	
}
