// Stand-in for com.jaygoo.widget.OnRangeChangedListener of the RangeSeekBar library
// (com.github.Jay-Goo:RangeSeekBar), which the registry does not serve.
package com.jaygoo.widget;

/** Hears the bar move: isFromUser while the user drags, not once the value is set. */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);
}
