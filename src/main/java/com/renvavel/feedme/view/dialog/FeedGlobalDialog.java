/*
 * Shows a dialog that edits the global subscription defaults read from the main preferences. It
 * builds eight FeedConfigItem rows: image download, web download on sync, layout, web download on
 * read, mobilizer, open in browser, image alt text and HTML decoding.
 */
package com.renvavel.feedme.view.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.view.activity.adapter.MyBaseExpandableListAdapter;

/**
 * 全局订阅设置
 *
 */
public class FeedGlobalDialog extends BaseDialog {
    /**
     * Passed to every row so that a change can refresh the list; may be null.
     */
    private MyBaseExpandableListAdapter myAdapter;

    public FeedGlobalDialog(FragmentActivity activity, MyBaseExpandableListAdapter myAdapter) {
        super(activity);
        this.myAdapter = myAdapter;
    }

    /**
     * Sets the content layout, the title, cancel on touch outside, and a close button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogContentView(R.layout.dialog_feed_info_global, true);
        setCanceledOnTouchOutside(true);
        setDialogTitle(R.string.subscribe_global_setting);
        setNegativeButton(R.string.common_close, true, null);
    }

    @Override
    protected void onCreateContentLayout() {
        // One instance serves as both the displayed and the edited config, so a spinner change is
        // already in the displayed object before updateValue saves it.
        FeedConfig feedConfig = FeedConfig.getDefault(core.getMainPreferences());
        FeedConfig feedConfigOri = feedConfig;
        // The rows are not kept in fields; each stays reachable through the listeners it registers
        // on its views. The id passed must match the view that was found, because it also chooses
        // which field the row binds.
        new FeedConfigItem(findViewById(R.id.imageALayout), feedConfig, feedConfigOri, core, activity, R.id.imageALayout, R.string.feed_info_download_images_tip, myAdapter);
        new FeedConfigItem(findViewById(R.id.webALayout), feedConfig, feedConfigOri, core, activity, R.id.webALayout, R.string.feed_info_download_web_tip, myAdapter);
        new FeedConfigItem(findViewById(R.id.layoutLayout), feedConfig, feedConfigOri, core, activity, R.id.layoutLayout, R.string.ui_layout, myAdapter);
        new FeedConfigItem(findViewById(R.id.webBLayout), feedConfig, feedConfigOri, core, activity, R.id.webBLayout, R.string.feed_info_download_web_when_read_tip, myAdapter);
        new FeedConfigItem(findViewById(R.id.mobilizerLayout), feedConfig, feedConfigOri, core, activity, R.id.mobilizerLayout, R.string.sync_mobilizer, myAdapter);
        new FeedConfigItem(findViewById(R.id.openInBrowserLayout), feedConfig, feedConfigOri, core, activity, R.id.openInBrowserLayout, R.string.ui_artlist_open_in_browser, myAdapter);
        new FeedConfigItem(findViewById(R.id.showImgAltLayout), feedConfig, feedConfigOri, core, activity, R.id.showImgAltLayout, R.string.feed_info_show_img_alt_tip, myAdapter);
        new FeedConfigItem(findViewById(R.id.decodeHtmlLayout), feedConfig, feedConfigOri, core, activity, R.id.decodeHtmlLayout, R.string.feed_info_decode_html_tip, myAdapter);
    }
}
