/*
 * Shows the play queue. It lists core.playLogic's play list in an FmRecyclerView whose rows can be
 * dragged to reorder or swiped left to remove, and a tap toggles playback through the PlayService.
 * The fragment stays registered with EventBus from onCreateView until onDestroy. During that time,
 * progress, completion and state events rebind the playing row. Swaps and removals work on the
 * adapter's data, built from getPlayList().items, and then re-sync playLogic's position by the
 * playing item's id.
 */
package com.renvavel.feedme.view.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.renvavel.audioplayer.event.PlayCompletedEvent;
import com.renvavel.audioplayer.event.PlayStateChangeEvent;
import com.renvavel.audioplayer.event.ProgressEvent;
import com.renvavel.feedme.R;
import com.renvavel.feedme.view.activity.adapter.MyItemClickListener;
import com.renvavel.feedme.view.activity.adapter.PlayArticleItem;
import com.renvavel.feedme.view.event.PlayNewEvent;
import com.renvavel.recyclerview.FmRecyclerView;
import com.renvavel.utils.LogUtils;
import com.renvavel.utils.ThemeUtilKt;
import com.renvavel.utils.drag.ItemTouchHelperAdapter;

import java.util.Collections;
import java.util.List;

import kale.adapter.CommonRcvAdapter;
import kale.adapter.item.AdapterItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayListFragment extends BasePlayFragment implements View.OnClickListener, MyItemClickListener {

    View root;
    FmRecyclerView listView;
    PlayItemAdapter playItemAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_play_list, container, false);
        initLayout(root);
        // The guard is needed because onCreateView can run again for the same instance, while
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return root;
    }

    private void initLayout(View root) {

        root.findViewById(R.id.clearPlayListBtn).setOnClickListener(this);
        ThemeUtilKt.tintWithPrimaryTextColor(((ImageView) root.findViewById(R.id.clearPlayListBtn)), core);

        // Built again on each view creation from the current play list items.
        playItemAdapter = new PlayItemAdapter(core.playLogic.getPlayList().items);

        listView = ((FmRecyclerView) root.findViewById(R.id.listView));
        listView.setDecoration(false, false);
        listView.updateLayout(FmRecyclerView.LayoutType.List);
        listView.setAdapter(playItemAdapter);

        //通过helper回调来实现对Item的删除和交换
        ItemTouchHelper.Callback callback = new PlayItemTouchHelperCallback(playItemAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);

        //将RecyclerView和ItemTouchHelper关联
        helper.attachToRecyclerView(listView);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.clearPlayListBtn) {
            // Stops playback before resetting the list, then rebinds every row.
            getPlayService().stop();
            core.playLogic.resetPlayList();
            playItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int postion) {
        LogUtils.debug("onItemClick, postion:" + postion);
        getPlayService().toggle(postion);
    }

    @Override
    public boolean onItemLongClick(View view, int postion) {
        LogUtils.debug("onItemLongClick, postion:" + postion);
        // Consumes long presses without any further action.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayNewEvent event) {
        if (playItemAdapter != null) {
            playItemAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgressEvent event) {
        // Progress events are dropped while the activity is inactive. Completion and state events
        // are always applied.
        if (!activity.isActive) {
            return;
        }
        if (playItemAdapter != null) {
            // Only the row at the play list's current position is rebound. The event is passed as
            // the payload so the item can update that row partially.
            playItemAdapter.notifyItemChanged(core.playLogic.getPlayList().position, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayCompletedEvent event) {
        if (playItemAdapter != null) {
            playItemAdapter.notifyItemChanged(core.playLogic.getPlayList().position, event);
        }
    }

    /**
     * Sticky, so the most recent state change posted before registration is delivered as soon as
     * the fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PlayStateChangeEvent event) {
        if (playItemAdapter != null) {
            playItemAdapter.notifyItemChanged(core.playLogic.getPlayList().position, event);
        }
    }

    class PlayItemAdapter extends CommonRcvAdapter implements ItemTouchHelperAdapter {

        public PlayItemAdapter(List data) {
            super(data);
        }

        @Override
        public AdapterItem createItem(Object type) {
            // Every row gets a PlayArticleItem, whatever the type argument is.
            return new PlayArticleItem(activity, core, PlayListFragment.this);
        }

        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            try {
                // The playing item's id is read before the swap so playLogic can find it again by
                // id afterwards. It is null when nothing is playing.
                String itemId = core.playLogic.getPlayList().getPlaying() != null
                        ? core.playLogic.getPlayList().getPlaying().itemId : null;
                Collections.swap(getData(), fromPosition, toPosition);
                notifyItemMoved(fromPosition, toPosition);
                if (itemId != null) {
                    core.playLogic.updatePosition(itemId);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onItemDismiss(int position) {
            try {
                String itemId = core.playLogic.getPlayList().getPlaying() != null
                        ? core.playLogic.getPlayList().getPlaying().itemId : null;
                // Removes the row first. The check below then compares the removed index with
                // playLogic's stored position.
                getData().remove(position);
                notifyItemRemoved(position);
                // Removing the playing row stops playback and calls updatePos(0, true). Removing
                // any other row passes the playing id to updatePosition instead. For example, with
                // index 2 playing, removing index 0 shifts that item to index 1 and updatePosition
                // receives its id.
                if (position == core.playLogic.getPosition()) {
                    getPlayService().stop();
                    core.playLogic.updatePos(0, true);
                } else if (itemId != null) {
                    core.playLogic.updatePosition(itemId);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

}
