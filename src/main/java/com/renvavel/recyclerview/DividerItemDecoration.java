/*
 * The divider drawable is read once from the theme's listDivider. getItemOffsets reserves room for
 * it around each row, and onDraw paints it into that same room, using the row bounds with offsets
 * included. Both methods apply one rule: a line after every row but the last, the last too when
 * footSpace is set, and a line before the first row when headSpace is set. An orientation other
 * than LinearLayoutManager.VERTICAL is treated as horizontal.
 */
package com.renvavel.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider between rows (across them in a vertical list, down between them
 * in a horizontal one), and optionally before the first row and after the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;
    private final boolean headSpace;
    private final boolean footSpace;
    /**
     * Reused for every child in onDraw, so drawing allocates no Rect.
     */
    private final Rect bounds = new Rect();

    public DividerItemDecoration(Context context, int orientation, boolean headSpace, boolean footSpace) {
        // listDivider may be unset, leaving divider null. Then size() is 0 and onDraw returns at
        // once, so the decoration adds no space and draws nothing.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
        this.headSpace = headSpace;
        this.footSpace = footSpace;
    }

    private int size() {
        if (divider == null) {
            return 0;
        }
        // Thickness is the height in a vertical list and the width in a horizontal one.
        int size = orientation == LinearLayoutManager.VERTICAL
                ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        // Drawables without an intrinsic size, such as a ColorDrawable, report -1. The floor of 1
        // keeps such a divider one pixel thick.
        return Math.max(size, 1);
    }

    private boolean isFirst(RecyclerView parent, View view) {
        // A child with no adapter position reports -1, so it is never taken as first.
        return parent.getChildAdapterPosition(view) == 0;
    }

    private boolean isLast(RecyclerView parent, View view, RecyclerView.State state) {
        // Compares with the adapter's item count, not the visible children, so only the real last
        // row matches.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With three rows, size 2 and both flags false, row 0 gets (0, 2), row 1 gets (0, 2) and
        // row 2 gets (0, 0). With footSpace true, row 2 gets (0, 2) as well.
        int before = headSpace && isFirst(parent, view) ? size() : 0;
        int after = !isLast(parent, view, state) || footSpace ? size() : 0;
        if (orientation == LinearLayoutManager.VERTICAL) {
            // A vertical list adds space above and below a row, a horizontal one to its left and
            // right.
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int size = size();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // These bounds include the offsets from getItemOffsets. The line therefore lands in
            // the gap reserved there: at the top or left edge for the head and at the bottom or
            // right edge for the others.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            boolean first = headSpace && isFirst(parent, child);
            boolean last = isLast(parent, child, state);
            if (orientation == LinearLayoutManager.VERTICAL) {
                if (first) {
                    // The head line spans the parent's width inside its padding, from the row's
                    // top edge down by size.
                    divider.setBounds(parent.getPaddingLeft(), bounds.top,
                            parent.getWidth() - parent.getPaddingRight(), bounds.top + size);
                    divider.draw(c);
                }
                // Same condition as the after offset, so a line is drawn only where space was
                // reserved.
                if (!last || footSpace) {
                    divider.setBounds(parent.getPaddingLeft(), bounds.bottom - size,
                            parent.getWidth() - parent.getPaddingRight(), bounds.bottom);
                    divider.draw(c);
                }
            } else {
                if (first) {
                    // The horizontal head line spans the parent's height inside its padding, from
                    // the row's left edge across by size.
                    divider.setBounds(bounds.left, parent.getPaddingTop(), bounds.left + size,
                            parent.getHeight() - parent.getPaddingBottom());
                    divider.draw(c);
                }
                if (!last || footSpace) {
                    // Fills the last size pixels at the row's right edge, which is the gap
                    // reserved after it.
                    divider.setBounds(bounds.right - size, parent.getPaddingTop(), bounds.right,
                            parent.getHeight() - parent.getPaddingBottom());
                    divider.draw(c);
                }
            }
        }
    }
}
