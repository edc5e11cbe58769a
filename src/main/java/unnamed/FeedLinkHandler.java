/*
 * Turns feed links into actions. Audio and video links carry a custom scheme prefix, which
 * stripFeedPrefix removes before use. openFeedLink sends audio to the play service, video to a
 * viewer intent and web URLs to a browser intent. The YouTube helpers cut the video id out of an
 * embed URL for the YouTube app and fall back to the browser.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.renvavel.feedme.FeedUtils;
import com.renvavel.feedme.R;
import com.renvavel.feedme.menu.BrowserAction;
import com.renvavel.feedme.rss.bo.Item;

public final class FeedLinkHandler {
    public static final FeedLinkHandler INSTANCE = new FeedLinkHandler();
    public static final String AUDIO_PREFIX = "feedme://audio/";
    public static final String VIDEO_PREFIX = "feedme://video/";
    public static final String YOUTUBE_EMBED_HTTP = "http://www.youtube.com/embed/";
    public static final String YOUTUBE_EMBED_HTTPS = "https://www.youtube.com/embed/";
    /**
     * Passed as the toast duration; 0 is Toast.LENGTH_SHORT.
     */
    public static final int DEFAULT_FLAGS = 0;

    /**
     * String.valueOf runs before HTML encoding, so a null link becomes the text null inside the
     * href.
     */
    public final String audioHtml(String link) {
        return "<div class=\"audio-wraper\"><a class=\"audio-link\" href=\"feedme://audio/" + TextUtils.htmlEncode(String.valueOf(link)) + "\"><feedme class=\"icon-audio\"></feedme></a></div>";
    }

    public final String stripFeedPrefix(String link) {
        if (link == null) {
            return null;
        }
        if (StringsKt__StringsJVMKt.startsWith$default(link, AUDIO_PREFIX, false, 2, null)) {
            String substring = link.substring(AUDIO_PREFIX.length());
            return substring;
        }
        if (StringsKt__StringsJVMKt.startsWith$default(link, VIDEO_PREFIX, false, 2, null)) {
            String substring2 = link.substring(VIDEO_PREFIX.length());
            return substring2;
        }
        return link;
    }

    /**
     * Blank links and the showFeedView and showWebView scheme links give false; every other link,
     * including audio and video ones, gives true.
     */
    public final boolean isExternalLink(String link) {
        if (FeedUtils.Companion.isBlank(link)) {
            return false;
        }
        return (StringsKt__StringsJVMKt.startsWith$default(link, "feedme://showFeedView/", false, 2, null) || StringsKt__StringsJVMKt.startsWith$default(link, "feedme://showWebView/", false, 2, null)) ? false : true;
    }

    public final void openFeedLink(WindowHost activity, String url, Item fmItem) {
        try {
            Intent intent;
            Uri uri;
            Uri dataUri;
            MediaService service;
            // Audio links play only when an item is given; with a null item the call does nothing.
            if (url != null && StringsKt__StringsJVMKt.startsWith$default(url, AUDIO_PREFIX, false, 2, null)) {
                if (fmItem != null) {
                    dataUri = Uri.parse(stripFeedPrefix(url));
                    uri = dataUri;
                    service = activity.getPlayService();
                    // The stripped link is parsed, turned back into a string and normalized, then
                    // handed to the playback controller together with a controller built from the
                    // item.
                    service.getPlaybackController().playNow(FeedUtils.Companion.normalizeUrl(uri.toString()), MediaControllerFactory.EXTERNAL_AUDIO.create(fmItem, activity, false), activity);
                }
            } else {
                if (url != null && StringsKt__StringsJVMKt.startsWith$default(url, VIDEO_PREFIX, false, 2, null)) {
                    dataUri = Uri.parse(stripFeedPrefix(url));
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(dataUri, "video/*");
                    activity.startActivity(intent);
                    return;
                }
                // Links that are not audio, video or web URLs are ignored.
                if (WebsiteFactory.companion.isWebUrl(url)) {
                    uri = Uri.parse(url);
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(uri);
                    activity.startActivity(intent);
                }
            }
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(activity, R.string.common_activity_not_found_exception, DEFAULT_FLAGS).show();
        }
    }

    public final void openYoutubeEmbed(WindowHost activity, String urlString) {
        int endIndex = StringsKt__StringsKt.indexOf$default(urlString, "?", YOUTUBE_EMBED_HTTP.length(), false, 4, null);
        String videoId = endIndex == -1 ? urlString.substring(YOUTUBE_EMBED_HTTP.length()) : urlString.substring(YOUTUBE_EMBED_HTTP.length(), endIndex);
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:" + videoId));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            BrowserAction.Companion.open(activity, urlString);
        }
    }

    /**
     * Same as openYoutubeEmbed, but measured against the https prefix, which is one character
     * longer.
     */
    public final void openYoutubeEmbedAlt(WindowHost activity, String urlString) {
        int endIndex = StringsKt__StringsKt.indexOf$default(urlString, "?", YOUTUBE_EMBED_HTTPS.length(), false, 4, null);
        String videoId = endIndex == -1 ? urlString.substring(YOUTUBE_EMBED_HTTPS.length()) : urlString.substring(YOUTUBE_EMBED_HTTPS.length(), endIndex);
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:" + videoId));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            BrowserAction.Companion.open(activity, urlString);
        }
    }
}
