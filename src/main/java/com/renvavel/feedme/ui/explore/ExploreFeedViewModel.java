/*
 * Backs an explore screen for one RSS channel. The channel and its feed URL are held in LiveData,
 * and subscription state is checked against FeedRepository using that URL. User actions are
 * forwarded to an ExploreListener, and subscribe and item clicks do nothing while no listener is
 * set.
 */
package com.renvavel.feedme.ui.explore;

import androidx.lifecycle.MutableLiveData;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.rss.standard.RssKt;
import com.renvavel.feedme.ui.base.BaseViewModel;
import com.renvavel.rssparser.Rss;

import unnamed.FeedRepository;
import unnamed.TextUtils2;

public final class ExploreFeedViewModel extends BaseViewModel {

    public static final int stable = 8;

    public ExploreListener listener;

    public final MutableLiveData<Rss.Channel> channelLiveData = new MutableLiveData();

    public final MutableLiveData<String> urlLiveData = new MutableLiveData();

    public final MutableLiveData<Rss.Channel> getChannel() {
        return this.channelLiveData;
    }

    public final MutableLiveData<String> getUrl() {
        return this.urlLiveData;
    }

    public final String getSubscribeText(Core core) {
        // Picks the label from the Core's string resources: the subscribed label when a feed with
        // the current URL exists, otherwise the subscribe label.
        return this.isSubscribed(core) ? core.getString(R.string.explore_subscribed) : core.getString(R.string.explore_subscribe);
    }

    public final boolean isSubscribed(Core core) {
        FeedRepository repository = FeedRepository.INSTANCE;
        // The URL is null until a value has been posted, and it is passed to getFeedByUrl as it
        // is.
        String url = this.urlLiveData.getValue();
        Object feed = repository.getFeedByUrl(url, core);
        return feed != null;
    }

    public final boolean hasFeedId() {
        String feedId = null;
        Rss.Channel value = this.channelLiveData.getValue();
        if (value != null) {
            feedId = value.getFeedId();
        }
        String s = feedId;
        // False for a missing channel, for a null feed id, or for one that TextUtils2.isBlank
        // reports as blank.
        return s != null && !TextUtils2.isBlank(s);
    }

    public final void subscribe(Rss.Channel channel) {
        Rss.Channel channel2 = channel;
        // Only channels that RssKt.canSubscribe accepts reach the listener; each null text field
        // is replaced with an empty string, so onSubscribe never gets null.
        if (RssKt.canSubscribe(channel)) {
            ExploreListener exploreListener = this.listener;
            if (exploreListener != null) {
                String title = channel2.getTitle();
                if (title == null) {
                    title = "";
                }
                String feedId = channel2.getFeedId();
                if (feedId == null) {
                    feedId = "";
                }
                String feedUrl = channel2.getFeedUrl();
                if (feedUrl == null) {
                    feedUrl = "";
                }
                String link = channel2.getLink();
                if (link == null) {
                    link = "";
                }
                exploreListener.onSubscribe(title, feedId, feedUrl, link);
            }
        }
    }

    public final void onItemClick(Rss.Channel.Item item) {
        ExploreListener exploreListener = this.listener;
        if (exploreListener != null) {
            // Sends the current channel along with the item; the channel is null if no value has
            // been set yet.
            exploreListener.onItemClick(item, this.channelLiveData.getValue());
        }
    }

    public final void setListener(ExploreListener exploreListener) {
        this.listener = exploreListener;
    }

    public interface ExploreListener {
        void onSubscribe(String title, String feedId, String feedUrl, String link);

        void onItemClick(Rss.Channel.Item item, Rss.Channel channel);

        void onDismiss();

        void open();
    }
}
