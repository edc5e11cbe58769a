/*
 * Declares a view that accepts a listener for its vertical scroll changes.
 */
package com.renvavel.coordinator.nestedscrollingchild;

public interface NestedScrollVerticalView {

    void setOnScrollVerticalChangeListener(OnScrollVerticalChangeListener listener);

}
