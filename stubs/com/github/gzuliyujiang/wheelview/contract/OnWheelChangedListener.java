// Stand-in for com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener of the WheelView
// library (com.github.gzuliyujiang:WheelView), which the registry does not serve: the callbacks a
// WheelView makes to its listener.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {

    /** The wheel scrolled by offset from where it started. */
    void onWheelScrolled(WheelView view, int offset);

    /** The wheel stopped on the item at position. */
    void onWheelSelected(WheelView view, int position);

    /** The wheel's scroll state changed. */
    void onWheelScrollStateChanged(WheelView view, int state);

    /** The wheel finished a loop. */
    void onWheelLoopFinished(WheelView view);
}
