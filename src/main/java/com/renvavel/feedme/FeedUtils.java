/*
 * Collects stateless static helpers. INSTANCE and Companion refer to one shared object, and the
 * alias pairs only delegate: isNotEmpty and isNotEmpty2, cleanUrl with its aliases, formatDate and
 * formatTime, and the download checks. The text checks treat null as empty. The traffic checks
 * combine a setting string with ContextUtils network queries. The clipboard and sharing helpers
 * work through the system services and activities of the Context passed in.
 */
package com.renvavel.feedme;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.renvavel.feedme.bo.SyncInfo;
import com.renvavel.utils.ContextUtils;
import com.renvavel.utils.LogUtils;

import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.Set;

/**
 * The app's helpers for text, dates, traffic settings, the clipboard and sharing (the new
 * version of the legacy {@link Helper}'s members of the same jobs, with the same rules).
 * Other names of this class: {@link DateFormatUtils}, {@code com.renvavel.feedme.util.DateFormatUtils},
 * {@code com.renvavel.feedme.util.FeedUtils}.
 */
public class FeedUtils {

    public static final FeedUtils INSTANCE = new FeedUtils();
    /**
     * The same object as INSTANCE, not a second instance.
     */
    public static final FeedUtils Companion = INSTANCE;

    /**
     * The label attached to every clip this class copies; clipboardText reads only the text, not
     * the label.
     */
    public static final String CLIPBOARD_LABEL = "FEEDME_CLIPBOARD_LABEL";

    /** The same helpers under the name some callers use. */
    public static class DateFormatUtils extends FeedUtils {
    }

    /**
     * Empty means null or zero length; unlike isBlank, a string of spaces is not empty here.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isNotEmpty2(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isBlank(String str) {
        // trim removes all characters up to and including the space, so tabs and line breaks count
        // as blank too.
        return str == null || str.trim().isEmpty();
    }

    /** The middle 16 hex characters of the MD5 of src (the ids of cached files). */
    public static String md5(String src) {
        // Each digest byte becomes two lowercase hex digits, 32 in all; substring(8, 24) keeps
        // characters 8 through 23, so a digest gives 16 characters.
        StringBuilder result = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            for (byte b : md.digest(src.getBytes())) {
                // b & 0xFF turns the signed byte into 0 to 255, so a byte of -1 prints as ff, not
                // as a negative number.
                result.append(String.format("%02x", b & 0xFF));
            }
        } catch (java.security.NoSuchAlgorithmException e) {
            LogUtils.error(e);
        }
        return result.substring(8, 24);
    }

    /** The cache file name of a key (a feed id, a url). */
    public static String toFileName(String key) {
        return md5(key);
    }

    /** A url with surrounding blanks removed; null gives "". */
    public static String cleanUrl(String url) {
        return url == null ? "" : url.trim();
    }

    public static String toUrl(String url) {
        return cleanUrl(url);
    }

    public static String normalizeUrl(String url) {
        return cleanUrl(url);
    }

    /**
     * Elapsed time since timestamp, truncated to its largest unit: "45s", "5m", "3h", "12d", "2y".
     */
    public static String formatDate(long timestamp) {
        // Each step divides and truncates: 90 minutes is 5400000 ms, which becomes 90 minutes,
        // then 1 hour, giving "1h". A timestamp 5 s in the future gives t = -5000 and returns
        // "-5s".
        long t = System.currentTimeMillis() - timestamp;
        if (t < 60 * 1000) {
            return t / 1000 + "s";
        }
        t = t / 60 / 1000;
        if (t < 60) {
            return t + "m";
        }
        t = t / 60;
        if (t < 24) {
            return t + "h";
        }
        t = t / 24;
        // Years count 365 days with no leap correction: 730 days gives "2y" and 729 gives "1y".
        if (t < 365) {
            return t + "d";
        }
        return t / 365 + "y";
    }

    public static String formatTime(long timestamp) {
        return formatDate(timestamp);
    }

    /** yyyyMMdd_HHmmss, for file names and the sync log. */
    public static String format(long timestamp) {
        // A formatter is created on each call, so no SimpleDateFormat, which is not thread-safe,
        // is shared between threads. Locale.US keeps the digits ASCII in any device language, and
        // the device's time zone applies.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(timestamp));
    }

    /** 1536 gives "1.50 KB"; binary units, two decimals. */
    public static String formatSize(long size) {
        // Below 1024 the exact count is shown without decimals, for example "1023 bytes".
        if (size < 1024) {
            return size + " bytes";
        }
        // DecimalFormat rounds half-even and uses the default locale's decimal mark, so 1536 can
        // read "1,50 KB" on some devices.
        DecimalFormat df = new DecimalFormat("0.00");
        double d = size;
        if (d < 1024 * 1024) {
            return df.format(d / 1024) + " KB";
        }
        // 1024 * 1024 * 1024 still fits in an int, and the comparison is made against the double
        // d.
        if (d < 1024 * 1024 * 1024) {
            return df.format(d / 1024 / 1024) + " MB";
        }
        return df.format(d / 1024 / 1024 / 1024) + " GB";
    }

    /** Tags are comma-wrapped lists (",a,b,"); two lists are the same when they hold the same names. */
    public static boolean isSameTags(String tags1, String tags2) {
        // Order and duplicates do not matter, so ",a,b," and "b,a,a" compare equal; null, "" and
        // ",," all give the empty set.
        return tagSet(tags1).equals(tagSet(tags2));
    }

    public static boolean tagsEqual(String tags1, String tags2) {
        return isSameTags(tags1, tags2);
    }

    private static Set<String> tagSet(String tags) {
        Set<String> set = new HashSet<>();
        if (tags != null) {
            // split drops trailing empty strings but keeps the leading one from the opening comma,
            // which the isEmpty check skips.
            for (String t : Arrays.asList(tags.split(","))) {
                if (!t.isEmpty()) {
                    set.add(t);
                }
            }
        }
        return set;
    }

    /** Takes at most size ids from the head of the queue. */
    public static String[] pollIds(Queue<String> queue, int size) {
        // Stops at the queue's size, so the array holds no nulls from an exhausted queue: asking
        // for 50 from a queue of 3 gives 3 ids and empties the queue.
        int count = Math.min(queue.size(), size);
        String[] ids = new String[count];
        for (int i = 0; i < count; i++) {
            ids[i] = queue.poll();
        }
        return ids;
    }

    /** Whether val is an IPv4 address (each part below 255). */
    public static boolean isHost(String val) {
        String v = val.trim();
        // The pattern needs exactly four dot-separated groups of one to three digits, so "1.2.3"
        // and "a.b.c.d" fail before any number is parsed, and parsing three digits cannot
        // overflow.
        if (!v.matches("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}")) {
            return false;
        }
        for (String part : v.split("\\.")) {
            if (Integer.parseInt(part) >= 255) {
                return false;
            }
        }
        return true;
    }

    /** Whether a group (category or tag) is selected in the article list. */
    public static boolean isGroupSelection(String group) {
        return !isEmpty(group);
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Sync writes into external storage, so it runs only while that is mounted. */
    public static boolean isSyncEnabled() {
        return isExternalStorageAvailable();
    }

    /**
     * Auto sync may run: the interval setting is not "-1" (off), the network is up, and when
     * wifiOnly is set the network is Wi-Fi.
     */
    public static boolean isAutoSyncEnabled(String interval, boolean wifiOnly, Context context) {
        // A blank interval means off; a non-numeric one makes parseInt throw NumberFormatException
        // to the caller.
        if (isBlank(interval) || Integer.parseInt(interval.trim()) == -1) {
            return false;
        }
        // Wi-Fi is checked before general availability, so with wifiOnly set, a device on mobile
        // data gets false.
        if (wifiOnly && !ContextUtils.isWifi(context)) {
            return false;
        }
        return ContextUtils.isNetworkAvailable(context);
    }

    /**
     * Whether a download setting ("Disabled", "Enabled", "WiFi-Only"; blank means "WiFi-Only")
     * allows traffic now. Any other value denies it.
     */
    public static boolean isDownloadAllowed(String pref, Context context) {
        if (isBlank(pref)) {
            // Blank falls back to the Wi-Fi-only rule. The switch matches exactly and
            // case-sensitively, so "enabled" is denied.
            pref = "WiFi-Only";
        }
        switch (pref) {
            case "Enabled":
                return ContextUtils.isNetworkAvailable(context);
            case "WiFi-Only":
                return ContextUtils.isWifi(context);
            default:
                return false;
        }
    }

    public static boolean getDownloadOption(String pref, Context context) {
        return isDownloadAllowed(pref, context);
    }

    public static boolean shouldDownloadFont(String pref, Context context) {
        return isDownloadAllowed(pref, context);
    }

    public static void onSyncInfoUpdated(SyncInfo syncInfo) {
        // Appends two lines to the sync log: the next sync time in yyyyMMdd_HHmmss form, then a
        // separator line.
        LogUtils.appendSyncLog("Next sync time:" + format(syncInfo.getNextSyncTime()));
        LogUtils.appendSyncLog("----------------");
    }

    public static void copyToClipboard(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(CLIPBOARD_LABEL, text));
    }

    /** The text of the clipboard's first item, or null. */
    public static String clipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null comes back when there is no clipboard service, no clip, or any failure reading it,
        // such as an empty clip or a first item whose getText is null.
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }
        try {
            return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static void shareImage(Uri fileUri, Context context) {
        try {
            // No chooser wraps the intent, so the system resolves it. A failure such as no
            // matching app is logged and shown as a short toast.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.addCategory(Intent.CATEGORY_DEFAULT);
            share.putExtra(Intent.EXTRA_STREAM, fileUri);
            context.startActivity(share);
        } catch (Exception e) {
            LogUtils.error(e);
            Toast.makeText(context, "Open share image app failed.", Toast.LENGTH_SHORT).show();
        }
    }

    /** The apps that open web links. */
    public static List<ResolveInfo> getBrowsers(Context context) {
        // A fixed https address serves as the probe; MATCH_ALL lists every matching app, not only
        // the default handlers.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.android.com/"));
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
    }
}
