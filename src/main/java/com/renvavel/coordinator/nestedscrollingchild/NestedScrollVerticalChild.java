package com.renvavel.coordinator.nestedscrollingchild;

/** A {@link NestedScrollVerticalView}, under the name the lists and their screens use. */
public interface NestedScrollVerticalChild extends NestedScrollVerticalView {
}
