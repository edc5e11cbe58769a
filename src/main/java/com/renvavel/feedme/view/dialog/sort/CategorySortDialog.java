/*
 * Shows a dialog where the user drags feeds or categories into a new order and saves that order as
 * fresh sort ids. The list comes in through the constructor, and onCreateContentLayout wraps it in
 * a SortableAdapter on a RecyclerView with an ItemTouchHelper attached. Rows call back into
 * onStartDrag when their handle is pressed, and that hands the row to the helper to start the
 * drag. On save, the adapter's current order is numbered and written back through the DAO that
 * matches type. The category view also gets a reset button.
 */
package com.renvavel.feedme.view.dialog.sort;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvavel.feedme.R;
import com.renvavel.feedme.dao.CategoryDAO;
import com.renvavel.feedme.dao.FeedDAO;
import com.renvavel.feedme.view.activity.BaseActivity;
import com.renvavel.feedme.view.dialog.BaseAlertDialog;
import com.renvavel.feedme.view.dialog.BaseDialog;
import com.renvavel.feedme.view.dialog.menu.MyItemTouchHelperCallback;
import com.renvavel.utils.drag.OnStartDragListener;

import java.util.List;

/**
 * 拖动排序分类或者feed，保存时重写sortId
 */
public class CategorySortDialog extends BaseDialog implements OnStartDragListener {

    /**
     * First sort id given out on save. Starting at 1000 keeps the first 9000 ids four digits long,
     * so they order the same as text and as numbers.
     */
    private static final int SORT_STAR = 1000;

    /**
     * 1--feed
     * 2--category
     */
    private int type;
    /**
     * 传进来可能是category或者feed
     */
    private List<Sortable> list;
    /**
     * Built in onCreateContentLayout; save reads the dragged order from it, so save needs the
     * content layout to exist first.
     */
    private SortableAdapter adapter;
    /**
     * Needed by onStartDrag so a drag can start from a row handle and not only from a long press.
     */
    private ItemTouchHelper mItemTouchHelper;

    public CategorySortDialog(FragmentActivity activity, List<Sortable> list, int type) {
        super(activity);
        this.list = list;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title, buttons and content view are set up here; the list itself is filled in
        // onCreateContentLayout.
        setDialogContentView(R.layout.dialog_menu_edit);
        setCanceledOnTouchOutside(true);
        setDialogTitle(R.string.subscribe_sort_title);
        setPositiveButton(R.string.common_save, true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        setNegativeButton(R.string.common_cancel, true, null);

        // Only the category view can reset; a feed list opened from a category row gets Save and
        // Cancel only.
        if (2 == type) {
            setNeutralButton(R.string.subscribe_sort_reset_title, true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Asks for confirmation first. Only after the user says yes is the ordering
                    // reset through SortUtil and the activity recreated to show it.
                    new BaseAlertDialog.Builder(activity).setMessage(R.string.subscribe_sort_reset_tip).setPositiveButton(android.R.string.yes, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SortUtil.reset(core);
                            ((BaseActivity) activity).recreateActivity();
                        }
                    }).setNegativeButton(R.string.common_cancel, null).create().show();
                }
            });
        }
    }

    private void save() {
        // Takes the list in its on-screen order after dragging, not the list passed to the
        // constructor.
        List<Sortable> sortables = adapter.getData();
        int tempSort = SORT_STAR;
        for (Sortable temp : sortables) {
            // Numbers the rows in order, so three rows get "1000", "1001" and "1002"; any earlier
            // ids are overwritten.
            temp.setSortId(String.valueOf(tempSort++));
        }
        // Saved categories recreate the activity so the new order shows up. Saved feeds are
        // written without a recreate.
        if (2 == type) {
            CategoryDAO.update((List) sortables, core);
            ((BaseActivity) activity).recreateActivity();
        } else {
            FeedDAO.update((List) sortables, core);
        }
    }

    @Override
    protected void onCreateContentLayout() {
        // The dialog passes itself as the OnStartDragListener, so every row can reach
        // mItemTouchHelper.
        this.adapter = new SortableAdapter(activity, core, this.list, type, this);
        View view = findViewById(R.id.listview);
        RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // MyItemTouchHelperCallback gets the adapter, so moves made by the helper are applied to
        // the adapter's data.
        ItemTouchHelper.Callback callback = new MyItemTouchHelperCallback(this.adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Called by a SortableItem when its handle gets a down event. It starts dragging that row's
     * holder right away.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }
}
