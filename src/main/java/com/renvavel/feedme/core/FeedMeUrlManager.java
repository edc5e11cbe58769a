package com.renvavel.feedme.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.menu.BrowserAction;
import android.app.Activity;

public class FeedMeUrlManager {

    public static final String URL_FEEDME_VIDEO = "feedme://video/";
    public static final String URL_FEEDME_AUDIO = "feedme://audio/";

    public static final String URL_YOUTUBE = "https://www.youtube.com/embed/";
    public static final String URL_YOUTUBE2 = "http://www.youtube.com/embed/";

    /**
     * 是否可以长按菜单 <br/>
     * 此处仅考虑feedme://接管之处
     */
    public static boolean isLongClickable(String url) {
        if (Helper.isBlank(url)) {
            return false;
        }
        return !url.startsWith("feedme://showFeedView/") && !url.startsWith("feedme://showWebView/");
    }

    public static String getRealUrl(String url) {
        if (url == null) {
            return null;
        } else if (url.startsWith(URL_FEEDME_AUDIO)) {
            return url.substring(URL_FEEDME_AUDIO.length());
        } else if (url.startsWith(URL_FEEDME_VIDEO)) {
            return url.substring(URL_FEEDME_VIDEO.length());
        } else {
            return url;
        }
    }

    public static String getAudioHtmlCode(String src) {
        // The whole href, prefix included, is HTML-escaped, so an & in src appears as &amp; in the
        // markup.
        return "<div class=\"audio-wraper\"><a class=\"audio-link\" href=\"" + TextUtils.htmlEncode(FeedMeUrlManager.URL_FEEDME_AUDIO + src) + "\"><feedme class=\"icon-audio\"></feedme></a></div>";
    }

    /**
     * 处理feedme://
     */
    public static void processFeedMeUrl(Activity activity, String url) {
        try {
            // url must be non-null; a URL with neither prefix is ignored without feedback.
            if (url.startsWith(URL_FEEDME_AUDIO)) {
                Uri uri = Uri.parse(getRealUrl(url));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "audio/*");
                activity.startActivity(intent);
            } else if (url.startsWith(URL_FEEDME_VIDEO)) {
                Uri uri = Uri.parse(getRealUrl(url));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "video/*");
                activity.startActivity(intent);
            }
        } catch (android.content.ActivityNotFoundException anfe) {
            Toast.makeText(activity, R.string.common_activity_not_found_exception, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 处理https://www.youtube.com/embed/
     */
    public static void processYoutubeUrl(Activity activity, String url) {
        String vid;
        int i = url.indexOf("?", URL_YOUTUBE.length());
        if (i == -1) {
            vid = url.substring(URL_YOUTUBE.length());
        } else {
            vid = url.substring(URL_YOUTUBE.length(), i);
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + vid));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If no app handles the vnd.youtube: scheme, the original embed URL goes to the
            // browser instead.
            BrowserAction.browser(activity, url);
        }
    }

    /**
     * 处理http://www.youtube.com/embed/
     */
    public static void processYoutube2Url(Activity activity, String url) {
        String vid;
        // The same extraction runs against the http prefix, which is one character shorter.
        int i = url.indexOf("?", URL_YOUTUBE2.length());
        if (i == -1) {
            vid = url.substring(URL_YOUTUBE2.length());
        } else {
            vid = url.substring(URL_YOUTUBE2.length(), i);
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + vid));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            BrowserAction.browser(activity, url);
        }
    }

}
