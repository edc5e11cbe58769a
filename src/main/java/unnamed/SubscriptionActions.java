/*
 * Drives the confirm dialogs and follow-ups of a subscription screen. It asks the user before
 * resetting a feed setting or removing a feed, calls the detail view model, and on completion
 * refreshes the list view model and shows a toast. Removal is split in two: confirmRemoveFeed
 * shows loading and starts unsubscribe, and the loading is hidden only in onRemoveResult, which
 * receives the outcome. A settable callback receives the feeds passed to dispatchFeed.
 */
package unnamed;

import android.widget.Toast;

import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.rss.bo.Feed;
import com.renvavel.feedme.ui.MainActivity;
import com.renvavel.feedme.ui.subscription.SubscriptionListViewModel;
import com.renvavel.feedme.ui.subscription.detail.SubscriptionDetailViewModel;

import kotlin.Unit;

public final class SubscriptionActions {
    public static final int LIMIT = 8;

    public final SubscriptionHost host;
    public final SubscriptionListViewModel listViewModel;
    /**
     * Null until setFeedCallback runs. dispatchFeed then drops feeds instead of queuing them.
     */
    public Callback<? super Feed, Unit> feedCallback;
    public final SubscriptionDetailViewModel detailViewModel;

    public SubscriptionActions(SubscriptionHost host, SubscriptionDetailViewModel detailViewModel, SubscriptionListViewModel listViewModel) {
        this.host = host;
        this.detailViewModel = detailViewModel;
        this.listViewModel = listViewModel;
    }

    public void setFeedCallback(Callback<? super Feed, Unit> feedCallback) {
        this.feedCallback = feedCallback;
    }

    public void dispatchFeed(Feed feed) {
        if (feedCallback != null) {
            feedCallback.invoke(feed);
        }
    }

    public void confirmResetConfig(final FeedSettingKey key) {
        // When getFeedConfig returns null, no dialog is shown and nothing is reset.
        final FeedConfig config = getDetailViewModel().getFeedConfig();
        if (config != null) {
            final WindowHost windowHost = host.getWindowHost();
            // Only types 2 and 3 open a dialog, and any other type does nothing. Type 2 shows the
            // one-setting message and resets the key for this config's id. Type 3 shows the global
            // message and calls resetAllFeedConfig with the key alone.
            if (config.getType() == 2) {
                DialogConfig.Builder.setNegativeButtonRes$default(
                        new DialogConfig.Builder(windowHost)
                                .setMessageRes(R.string.subscribe_reset_one_setting)
                                .setPositiveButtonRes(android.R.string.ok, () -> {
                                    // The list refresh and the toast live in the callback handed
                                    // to resetFeedConfig rather than running directly on OK, so
                                    // they run only when the view model invokes that callback.
                                    getDetailViewModel().resetFeedConfig(key, config.getId(), () -> {
                                        getListViewModel().refresh();
                                        Toast.makeText(windowHost, R.string.subscribe_reset_one_setting_complete, Toast.LENGTH_SHORT).show();
                                        return Unit.INSTANCE;
                                    });
                                    return Unit.INSTANCE;
                                }),
                        R.string.common_cancel,
                        null,
                        2,
                        null
                ).showDialogFragment(windowHost);
            } else if (config.getType() == 3) {
                DialogConfig.Builder.setNegativeButtonRes$default(
                        new DialogConfig.Builder(windowHost)
                                .setMessageRes(R.string.subscribe_reset_one_setting_global)
                                .setPositiveButtonRes(android.R.string.ok, () -> {
                                    // Same callback pattern as the type 2 branch, but the reset is
                                    // given the key without an id.
                                    getDetailViewModel().resetAllFeedConfig(key, () -> {
                                        getListViewModel().refresh();
                                        Toast.makeText(windowHost, R.string.subscribe_reset_one_setting_complete, Toast.LENGTH_SHORT).show();
                                        return Unit.INSTANCE;
                                    });
                                    return Unit.INSTANCE;
                                }),
                        R.string.common_cancel,
                        null,
                        2,
                        null
                ).showDialogFragment(windowHost);
            }
        }
    }

    public void confirmRemoveFeed(Feed feed) {
        // String.format inserts the feed title into the remove tip; if the string has no
        // placeholder, the extra argument is ignored.
        DialogConfig.Builder.setNegativeButtonRes$default(
                new DialogConfig.Builder(host.getWindowHost())
                        .setMessage(String.format(host.getString(R.string.subscribe_remove_tip), feed.getTitle()))
                        .setPositiveButtonRes(android.R.string.ok, () -> {
                                    // Loading is shown before unsubscribe starts and is not hidden
                                    // here; onRemoveResult hides it once the outcome arrives.
                                    host.showLoading();
                                    getDetailViewModel().unsubscribe(feed.getId());
                                    return Unit.INSTANCE;
                                }
                        ),
                R.string.common_cancel,
                null,
                2,
                null
        ).showDialogFragment(host.getWindowHost());
    }

    /**
     * Hides loading first on every outcome. Only success refreshes the list and the main screen's
     * drawer and closes the detail. On failure the detail stays open.
     */
    public void onRemoveResult(boolean removed) {
        host.hideLoading();
        if (removed) {
            Toast.makeText(host.getWindowHost(), R.string.subscribe_remove_success, Toast.LENGTH_SHORT).show();
            getListViewModel().refresh();
            // This refresh runs only when the window host is a MainActivity. Any other host skips
            // it but still gets the list refresh and closeDetail.
            if (host.getWindowHost() instanceof MainActivity) ((MainActivity) host.getWindowHost()).refresh(true);
            host.closeDetail();
        } else {
            Toast.makeText(host.getWindowHost(), R.string.subscribe_remove_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public SubscriptionHost getHost() {
        return host;
    }

    public SubscriptionListViewModel getListViewModel() {
        return listViewModel;
    }

    public Callback<Feed, Unit> getFeedCallback() {
        // Unchecked cast from the wildcard type stored by setFeedCallback; returns null when no
        // callback was set.
        return (Callback<Feed, Unit>) feedCallback;
    }

    public SubscriptionDetailViewModel getDetailViewModel() {
        return detailViewModel;
    }
}
