/*
 * Shows and edits the settings for one FeedConfig, where type 1 is a single feed and any other
 * type is handled as a category. The content is built in onCreateContentLayout from a fresh copy
 * of the config read from core, with one FeedConfigItem per setting row. The filter text and
 * switch are written back only when the close button is pressed. Slow work goes through an
 * activity-scoped FeedViewModel (favicon reload, unsubscribe) or a BatchExportImageTask; each
 * shows a progress dialog that the matching callback dismisses, and a successful unsubscribe
 * notifies the optional listener and closes the dialog.
 */
package com.renvavel.feedme.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.dao.FeedDAO;
import com.renvavel.feedme.rss.bo.Feed;
import com.renvavel.feedme.task.batchexportimage.BatchExportImageCallback;
import com.renvavel.feedme.task.batchexportimage.BatchExportImageTask;
import com.renvavel.feedme.ui.feed.FeedViewModel;
import com.renvavel.feedme.view.activity.ListActivity;
import com.renvavel.feedme.view.activity.adapter.CategoryListAdapter;
import com.renvavel.feedme.view.activity.adapter.MyBaseExpandableListAdapter;
import com.renvavel.utils.SupportUtils;

public class FeedInfoDialog extends BaseDialog implements BatchExportImageCallback, FeedViewModel.Navigator {

    private MyBaseExpandableListAdapter myAdapter;
    private Feed feed;
    private FeedConfig feedConfig;
    private String feedTitle;
    private FeedViewModel vm;
    private OnUnsubscribeListener onUnsubscribeListener;

    /**
     * The passed feedConfig supplies the id and type; wherever current values are needed, the
     * dialog rereads the stored config from core.
     */
    public FeedInfoDialog(FragmentActivity activity, MyBaseExpandableListAdapter adapter, FeedConfig feedConfig
            , String feedTitle, OnUnsubscribeListener onUnsubscribeListener) {
        super(activity);
        this.myAdapter = adapter;
        this.feedConfig = feedConfig;
        this.feedTitle = feedTitle;
        this.onUnsubscribeListener = onUnsubscribeListener;

        // ViewModelProviders.of(activity) scopes the instance to the activity, so dialogs opened
        // from the same activity get the same view model, and core is assigned to it each time.
        vm = ViewModelProviders.of(activity).get(FeedViewModel.class);
        vm.core = core;
        // Makes this dialog the receiver of onReloadFavicon and onUnsubscribe.
        vm.setNavigator(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogContentView(R.layout.dialog_feed_info, true);
        setCanceledOnTouchOutside(true);
        setDialogTitle(feedTitle);
        setPositiveButton(R.string.common_close, true, v -> {
            EditText filterView = findViewById(R.id.filterEdit);
            SwitchCompat filterSwitchView = findViewById(R.id.filterSwitch);
            // Rereads the stored config so the save starts from current values. A checked switch
            // gives filterType 1 and an unchecked one gives 0, matching the mute and reserved
            // labels that updateFilterDesc picks.
            FeedConfig fc = core.getFeedConfig(feedConfig.id, feedConfig.type, true);
            fc.filterType = filterSwitchView.isChecked() ? 1 : 0;
            fc.filter = filterView.getText().toString();
            core.saveFeedConfig(fc);
        });
    }

    @Override
    protected void onCreateContentLayout() {
        // This local copy shadows the field: this.feedConfig gives the id and type, this one holds
        // the values read from core, and both are passed to every FeedConfigItem.
        FeedConfig feedConfig = core.getFeedConfig(this.feedConfig.id, this.feedConfig.type, true);
        String syncMode = core.getMainPreferences().sync_mode;

        View feedLayout = findViewById(R.id.feedLayout);
        if (this.feedConfig.type == 1) { // 订阅源
            TextView feedView = findViewById(R.id.feedView);
            ImageView reloadFaviconView = findViewById(R.id.reloadFaviconBtn);
            feed = FeedDAO.get(this.feedConfig.id, core);
            // When no feed is found, the dialog closes before any setting row is built and the
            // rest of this method is skipped.
            if (feed == null) { // 这种情况是feed被删了但feedconfig没删？
                dismiss();
                return;
            }
            // feedUrl is final so the click listener below can capture it, and tapping the URL
            // copies it to the clipboard.
            final String feedUrl = feed.getFeedUrl();
            feedView.setText(feedUrl);
            feedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.copyToClipboard(feedUrl, activity);
                }
            });

            // 退租订阅源
            setNegativeButton(R.string.subscribe_remove, false, v -> unsubscribe());

            // TODO 这里是否要支持enable开关？
            EditText filterView = findViewById(R.id.filterEdit);
            filterView.setText(feedConfig.filter);
            SwitchCompat filterSwitchView = findViewById(R.id.filterSwitch);
            filterSwitchView.setChecked(feedConfig.filterType == 1);
            filterSwitchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    updateFilterDesc(isChecked);
                }
            });
            // Sets the description once for the stored state, because the listener above fires
            // only on later changes.
            updateFilterDesc(feedConfig.filterType == 1);

            // download favicon
            loadFaviconFromLocal();
            // The progress dialog stays up until the view model calls onReloadFavicon.
            reloadFaviconView.setOnClickListener(v -> {
                showProgress();
                vm.downloadFavicon(feed);
            });

        } else { // 分类
            feedLayout.setVisibility(View.GONE);
        }

        TextView batchExportImageView = findViewById(R.id.batchExportImageBtn);
        // The button is set GONE, so it gets no taps while that holds; the listener is attached
        // regardless.
        batchExportImageView.setVisibility(View.GONE);
        batchExportImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(activity);
                builder.setMessage(core.getString(R.string.batch_export_image_confirm, feedTitle, ""))
                        .setPositiveButton(android.R.string.yes, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FeedInfoDialog.this.showProgress();
                                // Exactly one of feedId and categoryId is set and the other stays
                                // null: type 1 passes the id as a feed, any other type as a
                                // category.
                                String feedId = null;
                                String categoryId = null;
                                if(FeedInfoDialog.this.feedConfig.type == 1) {
                                    feedId = FeedInfoDialog.this.feedConfig.id;
                                } else {
                                    categoryId = FeedInfoDialog.this.feedConfig.id;
                                }
                                // The task reports back through onUpdate and onFinish on this
                                // dialog.
                                SupportUtils.executeTask(new BatchExportImageTask(core, feedId, categoryId, FeedInfoDialog.this));
                            }
                        }).setNegativeButton(R.string.common_cancel, null);
                builder.create().show();
            }
        });

        FeedConfigItem syncItem = new FeedConfigItem(findViewById(R.id.syncLayout), this.feedConfig, feedConfig, core, activity, R.id.syncLayout
                , R.string.feed_info_sync_tip, myAdapter);
        // Sync can't be set per item while a broader sync mode covers it. A feed is locked for
        // sync_mode "all" or "category", a category only for "all"; with "category", for example,
        // a feed row is disabled but a category row stays editable.
        if (this.feedConfig.type == 1) {
            if ("all".equals(syncMode) || "category".equals(syncMode)) {
                syncItem.disable(core.getString(R.string.subscribe_disable_sync_for_feed));
            }
        } else if (this.feedConfig.type == 2) {
            if ("all".equals(syncMode)) {
                syncItem.disable(core.getString(R.string.subscribe_disable_sync_for_category));
            }
        }

        new FeedConfigItem(findViewById(R.id.imageALayout), this.feedConfig, feedConfig, core, activity, R.id.imageALayout
                , R.string.feed_info_download_images_tip, myAdapter);
        new FeedConfigItem(findViewById(R.id.webALayout), this.feedConfig, feedConfig, core, activity, R.id.webALayout
                , R.string.feed_info_download_web_tip, myAdapter);
        new FeedConfigItem(findViewById(R.id.layoutLayout), this.feedConfig, feedConfig, core, activity, R.id.layoutLayout
                , R.string.ui_layout, myAdapter);
        new FeedConfigItem(findViewById(R.id.webBLayout), this.feedConfig, feedConfig, core, activity, R.id.webBLayout
                , R.string.feed_info_download_web_when_read_tip, myAdapter);

        new FeedConfigItem(findViewById(R.id.mobilizerLayout), this.feedConfig, feedConfig, core, activity, R.id.mobilizerLayout
                , R.string.sync_mobilizer, myAdapter);
        new FeedConfigItem(findViewById(R.id.openInBrowserLayout), this.feedConfig, feedConfig, core, activity, R.id.openInBrowserLayout
                , R.string.ui_artlist_open_in_browser, myAdapter);

        if (this.feedConfig.type == 1) { // 分类不能设置notification
            new FeedConfigItem(findViewById(R.id.notificationLayout), this.feedConfig, feedConfig, core, activity, R.id.notificationLayout
                    , R.string.feed_info_notification_tip, myAdapter);
        } else {
            // Both the row and its divider are hidden so that no stray separator is left.
            findViewById(R.id.notificationLayout).setVisibility(View.GONE);
            findViewById(R.id.notificationDivider).setVisibility(View.GONE);
        }

        new FeedConfigItem(findViewById(R.id.showImgAltLayout), this.feedConfig, feedConfig, core, activity, R.id.showImgAltLayout
                , R.string.feed_info_show_img_alt_tip, myAdapter);
        new FeedConfigItem(findViewById(R.id.decodeHtmlLayout), this.feedConfig, feedConfig, core, activity, R.id.decodeHtmlLayout
                , R.string.feed_info_decode_html_tip, myAdapter);
    }

    /**
     * Fills the tip's format placeholder with the mode label: checked gives the mute label,
     * unchecked the reserved label.
     */
    private void updateFilterDesc(boolean isChecked) {
        TextView filterDescView = findViewById(R.id.filterDesc);
        String desc = activity.getString(R.string.subscribe_filter_tip);
        String typeMute = activity.getString(R.string.subscribe_filter_type_mute);
        String typeReserved = activity.getString(R.string.subscribe_filter_type_reserved);
        filterDescView.setText(String.format(desc, isChecked ? typeMute : typeReserved));
    }

    @Override
    public void onUpdate(Integer... values) {
        // values[0] is the total and values[1] the count done, so {10, 3} shows the processing
        // text followed by "3/10"; at least two values are required.
        progressDialog.setMessage(activity.getResources().getString(R.string.common_processing) + " " + values[1] + "/" + values[0]);
    }

    @Override
    public void onFinish(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        dismissProgress();

        // Only a ListActivity is refreshed, re-rendering both the side navigation categories and
        // the main list.
        if(activity instanceof ListActivity) {
            ((ListActivity)activity).getNavSideFragment().renderCategory(true);
            ((ListActivity)activity).render(true);
        }

    }

    private void loadFaviconFromLocal() {
        // A category never loads a feed, and a feed is null until onCreateContentLayout loads it,
        // so nothing is drawn in those cases.
        if(feed == null) {
            return;
        }
        CategoryListAdapter.setFeedIcon(findViewById(R.id.faviconView), feed.getId(), activity, core);
    }

    @Override
    public void onReloadFavicon(boolean isSuccess) {
        dismissProgress();
        // On success the icon view is redrawn through loadFaviconFromLocal; on failure the view is
        // left as it was and a toast is shown.
        if (isSuccess) {
            loadFaviconFromLocal();
        } else {
            Toast.makeText(activity, "reload favicon failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUnsubscribe(boolean isSuccess) {
        dismissProgress();
        // The listener runs before dismiss, and a failure leaves the dialog open so the user can
        // try again.
        if (isSuccess) {
            Toast.makeText(activity, R.string.subscribe_remove_success, Toast.LENGTH_SHORT).show();
            if(onUnsubscribeListener != null) {
                onUnsubscribeListener.onUnsubscribed();
            }
            dismiss();
        } else {
            Toast.makeText(activity, R.string.subscribe_remove_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for confirmation first; only the yes button starts the view model call, whose result
     * arrives in onUnsubscribe. It reads feed, which is set only for type 1, the only case where
     * the remove button is wired to this method.
     */
    private void unsubscribe() {
        BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(activity);
        builder.setMessage(String.format(activity.getString(R.string.subscribe_remove_tip), feed.getTitle()))
                .setPositiveButton(android.R.string.yes, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgress();
                        vm.unsubscribe(feed.getId());
                    }
                })
                .setNegativeButton(R.string.common_cancel, null);
        builder.create().show();
    }

    /**
     * Lets the opener react after a successful unsubscribe; it isn't called on failure.
     */
    public interface OnUnsubscribeListener{
        void onUnsubscribed();
    }
}
