/*
 * Adds vertical gaps between rows, converting the dp values to pixels with the screen density at
 * each layout pass. The first row gets headFootSpace above it. The last row gets headFootSpace
 * below it, and every other row gets space below it.
 */
package com.renvavel.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces rows apart: space dp between two rows, headFootSpace dp above the first row and below
 * the last.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final float headFootSpace;
    private final int space;

    public SpaceItemDecoration(float headFootSpace, int space) {
        this.headFootSpace = headFootSpace;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Multiplying by density turns dp into pixels. Math.round then gives whole pixels.
        float density = parent.getResources().getDisplayMetrics().density;
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // With headFootSpace 8, space 4, density 2 and three rows, the offsets are top 16 / bottom
        // 8, then 0 / 8, then 0 / 16. A single row gets 16 above and 16 below.
        outRect.top = position == 0 ? Math.round(headFootSpace * density) : 0;
        outRect.bottom = Math.round((position == count - 1 ? headFootSpace : space) * density);
    }
}
