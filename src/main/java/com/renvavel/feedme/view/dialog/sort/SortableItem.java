/*
 * Binds one row of the sort dialog: the item's sort title, plus a drag handle that starts an
 * ItemTouchHelper drag through the listener the dialog supplies. The adapter calls bindViews once
 * for each row view and handleData on each bind, so the model field always holds the item bound
 * last. Tapping a category row opens a nested CategorySortDialog of type 1, which lists the feeds
 * of that category. The uncategorized folder has no handle and lists feeds that have no category.
 */
package com.renvavel.feedme.view.dialog.sort;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.dao.FeedDAO;
import com.renvavel.feedme.rss.bo.Category;
import com.renvavel.utils.ThemeUtilKt;
import com.renvavel.utils.drag.OnStartDragListener;

import java.util.List;

import kale.adapter.item.AdapterItem;

public class SortableItem implements AdapterItem<Sortable> {

    private ImageView handle;

    private TextView text;

    private Core core;

    private View root;

    private FragmentActivity activity;

    /**
     * Replaced on each handleData. The click listener set in setViews reads it when the tap
     * happens, so a tap uses the item shown at that moment.
     */
    private Sortable model;

    /**
     * Usually the CategorySortDialog that owns the adapter. Its onStartDrag begins the
     * ItemTouchHelper drag.
     */
    private final OnStartDragListener mDragStartListener;

    SortableItem(FragmentActivity activity, Core core, OnStartDragListener mDragStartListener) {
        this.activity = activity;
        this.core = core;
        this.mDragStartListener = mDragStartListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_sortable_item;
    }

    @Override
    public void bindViews(View root) {
        this.root = root;
        this.text = (TextView) root.findViewById(R.id.text);
        this.handle = (ImageView) root.findViewById(R.id.handle);
    }

    @Override
    public void setViews() {
        // Only Category models react to a tap; taps on feed rows do nothing.
        this.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model instanceof Category) {
                    List<Sortable> list = null;
                    // The uncategorized folder is matched by its special id and loads feeds with
                    // no category. Any other category loads its own feeds.
                    if ("feedme_uncategorized_folder".equals(((Category) model).getId())) {
                        list = (List) FeedDAO.getUncategorized(core);
                    } else {
                        list = (List) FeedDAO.getByCategory(((Category) model).getId(), core);
                    }
                    // Type 1 makes the nested dialog save the new order through FeedDAO.
                    CategorySortDialog d = new CategorySortDialog(activity, list, 1);
                    d.show();
                }
            }
        });
    }

    @Override
    public void handleData(Sortable model, RecyclerView.ViewHolder holder, int position) {
        this.model = model;
        this.text.setText(model.getSortTitle());

        // The uncategorized folder gets no visible handle, so it can't be dragged by the handle.
        // Every other row shows a handle tinted with the theme's primary text color.
        if (isUncategorized(model)) {
            handle.setVisibility(View.GONE);
        } else {
            handle.setVisibility(View.VISIBLE);
            ThemeUtilKt.tintWithPrimaryTextColor(this.handle, this.core);
        }

        // Set again on every bind so that holder is the one for the row now shown.
        this.handle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dragging starts on the first touch of the handle, with no long press needed.
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(holder);
                }
                // Returning false leaves the touch unconsumed, so normal touch handling for the
                // view carries on.
                return false;
            }
        });
    }

    /**
     * Matches on getObjId, while the click handler checks Category.getId against the same string.
     */
    private boolean isUncategorized(Sortable sortable) {
        return "feedme_uncategorized_folder".equals(sortable.getObjId());
    }

    /**
     * Payloads are ignored; a partial rebind does the same full bind.
     */
    @Override
    public void handleData(Sortable model, RecyclerView.ViewHolder holder, int position,
                           Object payloads) {
        handleData(model, holder, position);
    }

}
