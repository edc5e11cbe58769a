/*
 * Lists audio chapters in a dialog, one row per chapter, showing the formatted start time and the
 * title. onCreateContentLayout fills the recycler view through a CommonRcvAdapter over the given
 * list in the caller's order. Each row is an Item sharing this dialog and the PlayNowFragment.
 * Tapping a row seeks the fragment to that chapter's start and dismisses the dialog.
 */
package com.renvavel.feedme.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.audioplayer.PlayUtils;
import com.renvavel.feedme.R;
import com.renvavel.feedme.view.activity.fragment.PlayNowFragment;
import com.renvavel.mp3chapter.Chapter;
import com.renvavel.recyclerview.FmRecyclerView;

import java.util.List;

import kale.adapter.CommonRcvAdapter;
import kale.adapter.item.AdapterItem;
import kale.adapter.item.SimpleAdaperItem;

public class ChaptersDialog extends BaseDialog {

    PlayNowFragment fragment;
    List<Chapter> chapters;

    public ChaptersDialog(FragmentActivity activity, PlayNowFragment fragment, List<Chapter> chapters) {
        super(activity);
        this.chapters = chapters;
        this.fragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogContentView(R.layout.dialog_chapters);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreateContentLayout() {

        FmRecyclerView recyclerView = findViewById(R.id.listView);
        recyclerView.updateLayout(FmRecyclerView.LayoutType.List);
        // createItem ignores its type argument, so every row is a new Item with the same layout
        // and the same dialog and fragment references.
        recyclerView.setAdapter(new CommonRcvAdapter<Chapter>(chapters) {

            @Override
            public AdapterItem createItem(Object type) {
                return new Item(ChaptersDialog.this, fragment);
            }

        });
    }

    public static class Item extends SimpleAdaperItem<Chapter> {
        BaseDialog dialog;
        View root;
        TextView startView;
        TextView titleView;

        Chapter chapter;
        PlayNowFragment fragment;

        public Item(BaseDialog dialog, PlayNowFragment fragment) {
            this.dialog = dialog;
            this.fragment = fragment;
        }

        public void bindViews(View root) {
            this.root = root;
            startView = root.findViewById(R.id.startView);
            titleView = root.findViewById(R.id.titleView);
        }

        public int getLayoutResId() {
            return R.layout.dialog_chapters_item;
        }

        /**
         * The listener reads the chapter field when tapped rather than capturing it here. It
         * therefore seeks to whichever chapter handleData bound to this item last.
         */
        public void setViews() {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same int cast of getStart feeds both the displayed time and the seek, so
                    // the shown time is where the tap jumps to.
                    fragment.seekTo((int) chapter.getStart());
                    dialog.dismiss();
                }
            });

        }

        public void handleData(Chapter chapter, int position) {
            this.chapter = chapter;
            // The start is narrowed to int before formatting, so a value beyond int range would
            // not be shown as it is.
            startView.setText(PlayUtils.formatAudioDuration((int) chapter.getStart()));
            titleView.setText(chapter.getTitle());
        }

    }
}
