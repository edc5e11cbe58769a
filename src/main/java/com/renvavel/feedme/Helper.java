/*
 * Static helpers shared across the reader: string, hash and date formatting, file deletion,
 * network-use checks, sharing and email intents, and the assembly of article pages from cached
 * HTML files. Article display runs getWebContent4View, or the loading and failed variants, into
 * getHtml. getHtml wraps a body in a complete page whose inline CSS comes from the theme, the font
 * bean and the main preferences. The body comes from getBaseWebContent, which reads files under
 * cachePath/md5Id/, and on first use cleans a raw ".ori" file and writes the cleaned copy back for
 * later reads. The class-level state is the id counter and the log date formatter.
 */
package com.renvavel.feedme;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.audioplayer.PlayUtils;
import com.renvavel.coordinator.ScreenInfo;
import com.renvavel.feedme.bo.Article;
import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.bo.MobilizerInfo;
import com.renvavel.feedme.bo.ShowType;
import com.renvavel.feedme.bo.SyncInfo;
import com.renvavel.feedme.bo.ThemeBean;
import com.renvavel.feedme.clean.MobilizerTag;
import com.renvavel.feedme.clean.PageCleaner;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.core.FeedMeUrlManager;
import com.renvavel.feedme.font.FontBean;
import com.renvavel.feedme.rss.bo.Feed;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.rss.bo._ItemKt;
import com.renvavel.feedme.ui.highlighter.HighlightUtil;
import com.renvavel.feedme.ui.preference.MainPreferences;
import com.renvavel.utils.ContextUtils;
import com.renvavel.utils.FileUtils;
import com.renvavel.utils.FmFileUtil;
import com.renvavel.utils.HtmlUtil;
import com.renvavel.utils.IOUtils;
import com.renvavel.utils.ImageUtils;
import com.renvavel.utils.LogUtils;
import com.renvavel.utils.PodcastUtil;
import com.renvavel.utils.SupportUtils;

import java.io.File;
import java.io.FileFilter;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Queue;

import unnamed.ArticleHtmlBuilder;
import unnamed.FeedConfigs;

public class Helper {

    /**
     * Label attached to every clip that copyToClipboard places on the system clipboard.
     */
    public static final String CLIPBOARD_LABEL = "FEEDME_CLIPBOARD_LABEL";

    /**
     * One formatter instance shared by all callers of formatDateLog, fixed to the compact
     * yyyyMMdd_HHmmss pattern used in sync log lines.
     */
    private static SimpleDateFormat sdf_log = new SimpleDateFormat("yyyyMMdd_HHmmss");

    /**
     * Seeded with the wall clock when the class loads, so ids start near the current time in
     * milliseconds and only grow from there.
     */
    private static long idBase = System.currentTimeMillis();

    /**
     * Synchronized so concurrent callers never receive the same value. Each call returns the
     * current counter and then advances it by one.
     */
    public static synchronized long getNewId() {
        return idBase++;
    }

    /**
     * Treats null, the empty string and whitespace-only strings alike as blank. Most other helpers
     * here use this before touching a string.
     */
    public static boolean isBlank(String str) {
        return (str == null || str.trim().equals(""));
    }

    /**
     * Any two blank values count as equal, so null, "" and "  " all match each other. Otherwise a
     * null on one side gives false and plain equals decides the rest, so "" versus "a" is false.
     */
    public static boolean isEqual(String str1, String str2) {
        if (isBlank(str1) && isBlank(str2)) {
            return true;
        }
        if (str1 == null || str2 == null) {
            return false;
        }
        return str1.equals(str2);
    }

    /**
     * Splits content by the regex chrs and returns the first non-blank piece, or null if there is
     * none. For example, " ,a,b" split by "," yields " ", "a", "b", and "a" is returned because "
     * " is blank.
     */
    public static String getSplitFirst(String content, String chrs) {
        String[] ary = content.split(chrs);
        if (ary == null || ary.length == 0) {
            return null;
        }
        // String.split keeps leading empty pieces, so a leading delimiter is skipped here rather
        // than by split.
        for (int i = 0; i < ary.length; i++) {
            if (!Helper.isBlank(ary[i])) {
                return ary[i];
            }
        }
        return null;
    }

    /**
     * Renders the age of timestamp relative to now as one whole unit, truncating at each step. For
     * example, 90 minutes ago gives 5,400,000 ms, then 90 minutes, then 1 hour, so the result is
     * "1h".
     */
    public static String formatDate(long timestamp) {
        long t = System.currentTimeMillis() - timestamp;

        // Under a minute the age is shown in seconds. Later steps divide the remaining value down
        // to minutes, hours, days and years.
        if (t < 60 * 1000) {
            return t / 1000 + "s";
        }
        t = (long) t / 60 / 1000;
        if (t < 60) {
            return t + "m";
        }
        t = (long) t / 60;
        if (t < 24) {
            return t + "h";
        }
        t = (long) t / 24;
        // A day is taken as 24 hours and a year as 365 days, so 400 days gives "1y".
        if (t < 365) {
            return t + "d";
        }
        return (long) t / 365 + "y";
    }

    /**
     * format day with time</br>
     * yyyyMMdd_HHmmss
     */
    public static String formatDateLog(long timestamp) {
        // Formats with the shared sdf_log instance, for example "20240101_093000" style text used
        // by appendSyncInfo.
        return sdf_log.format(new Date(timestamp));
    }

    /**
     * Name-based test only: a name counts as an image if it starts with "image_" or ends with
     * ".gr". The file contents are never read.
     */
    public static boolean isImage(String fileName) {
        // 表示这个文件是从我们文章包里面的图片,而这里只表示图片下载至本地的情形
        return (fileName.startsWith("image_") || fileName.endsWith(".gr"));
    }

    /**
     * Same test as isImage, but the single name "thumb.gr" is excluded. chooseShareFileActivity
     * uses this to pick which files to attach.
     */
    public static boolean isImageButNotThumb(String fileName) {
        // 表示这个文件是从我们文章包里面的图片,而这里只表示图片下载至本地的情形
        return isImage(fileName) && !fileName.equals("thumb.gr");
    }

    /**
     * Unlike isImage, this defers to ImageUtils type detection. Any result other than UNKNOWN
     * counts as an image.
     */
    public static boolean isImageEx(String fileName) {
        return ImageUtils.checkImageType(fileName) != ImageUtils.ImageType.UNKNOWN;
    }

    /**
     * Chooses a unit by size thresholds of powers of 1024. For example, 1536 bytes gives 1.5 KB,
     * formatted as "1.50 KB".
     */
    public static String getFileSize(long size) {
        // The pattern ".00" always prints two decimals. Every value that reaches it is at least 1,
        // so no integer digit is lost.
        DecimalFormat df = new DecimalFormat(".00");

        if (size < 1024) {
            return size + " bytes";
        }
        // Converted to Double so the divisions below keep fractions instead of truncating as long
        // arithmetic would.
        Double dSize = Double.valueOf(String.valueOf(size));
        if (dSize < 1024 * 1024) {
            return df.format(dSize / 1024) + " KB";
        }
        if (dSize < 1024 * 1024 * 1024) {
            return df.format(dSize / 1024 / 1024) + " MB";
        }
        return df.format(dSize / 1024 / 1024 / 1024) + " GB";
    }

    /**
     * 实则是判断两个条件: 1.网络可用; 2.用户设置范围
     *
     * @param prefValue 用户自选的自动更新间隔
     */
    public static boolean canUseTrafficForAutoSync(String prefValue, boolean isForWifi, Context context) {
        // prefValue must parse as an integer, or parseInt throws. The value -1 means auto sync is
        // off, so no traffic is allowed regardless of network state.
        if (Integer.parseInt(prefValue) == -1) {
            return false;
        }
        // When the Wi-Fi-only flag is set, a non-Wi-Fi connection rejects the sync before general
        // availability is checked.
        if (isForWifi) {
            // 判断是否支持 wifi only
            if (!ContextUtils.isWifi(context)) {
                return false;
            }
        }
        if (!ContextUtils.isNetworkAvailable(context)) {
            return false;
        }
        return true;
    }

    /**
     * Maps the three textual preference values to a yes/no for using the network. "Disabled"
     * always refuses, "Enabled" needs any connection, and "WiFi-Only" needs Wi-Fi.
     */
    public static boolean canUseTraffic(String pref, Context context) {
        // A missing or blank preference falls back to the Wi-Fi-only behaviour.
        if (Helper.isBlank(pref)) {
            pref = "WiFi-Only";
        }
        if (pref.equals("Disabled")) {
            return false;
        }
        if (pref.equals("Enabled")) {
            if (!ContextUtils.isNetworkAvailable(context)) {
                return false;
            }
            return true;
        }
        // Only the Wi-Fi check is made here. There is no separate availability call as in the
        // "Enabled" branch.
        if (pref.equals("WiFi-Only")) {
            if (!ContextUtils.isWifi(context)) {
                return false;
            }
            return true;
        }
        // Any unrecognised preference string refuses traffic.
        return false;
    }

    /**
     * 删除指定目录下的所有文件，可以指定是否要删除目录本身
     */
    public static boolean deleteDir(String path, boolean deleteSelf) {
        // A blank path is treated as nothing to delete and reports success.
        if (isBlank(path)) {
            return true;
        }
        File file = new File(path);
        return deleteDir(file, deleteSelf);
    }

    /**
     * 删除指定目录下的所有文件，可以指定是否要删除目录本身
     */
    public static boolean deleteDir(File file, boolean deleteSelf) {
        // A null or absent target counts as already deleted and returns true.
        if (file == null) {
            return true;
        }

        if (!file.exists()) {
            return true;
        }

        // listFiles returns null for a plain file or an unreadable directory. In that case nothing
        // is deleted and true is returned, even when deleteSelf is set.
        File[] files = file.listFiles();
        if (files == null) {
            return true;
        }

        // Subdirectories are removed recursively, including the subdirectory itself. The results
        // of individual child deletions are not checked.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                deleteDir(files[i], true);
            } else {
                files[i].delete();
            }
        }

        // The return value reflects only the deletion of the directory itself. A directory still
        // holding undeletable children makes this false.
        if (deleteSelf) {
            return file.delete();
        }
        return true;
    }

    /**
     * A blank path reports success without touching the file system.
     */
    public static boolean deleteFile(String path) {
        if (isBlank(path)) {
            return true;
        }

        File file = new File(path);
        return deleteFile(file);
    }

    /**
     * Removes a single regular file. A missing file counts as success, and a directory is refused
     * with false.
     */
    public static boolean deleteFile(File file) {
        if (file == null) {
            return true;
        }

        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            return false;
        }

        return file.delete();
    }

    /**
     * 只取中间16位
     */
    public static String md5(String src) {
        // Hex-encodes the MD5 of src and keeps the middle 16 of its 32 hex characters, that is,
        // characters 8 through 23. The bytes come from the platform default charset.
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(src.getBytes());
            byte[] b = md.digest();
            for (int i = 0; i < b.length; i++) {
                // Masking to the low byte and then setting all higher bits yields eight hex digits
                // such as "ffffff0a" for the byte 0x0a. substring(6) keeps the last two, so every
                // byte contributes exactly two characters.
                result += Integer.toHexString((0x000000FF & b[i]) | 0xFFFFFF00).substring(6);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.substring(8, 24);
    }

    /**
     * 32位
     */
    public static String md52(String src) {
        // Same digest and per-byte encoding as md5, but returns the full 32-character hex string.
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(src.getBytes());
            byte[] b = md.digest();
            for (int i = 0; i < b.length; i++) {
                result += Integer.toHexString((0x000000FF & b[i]) | 0xFFFFFF00).substring(6);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String base64(String src) {
        // NO_WRAP keeps the output on one line with no inserted line breaks. The bytes come from
        // the platform default charset.
        return Base64.encodeToString(src.getBytes(), Base64.NO_WRAP);
    }

    private static String htmlText(String text) {
        // Escapes HTML special characters for text inserted into markup. A null input is passed
        // through as null.
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    public static String getWebContent4Share(Core core, ScreenInfo si, Item article, Feed feed, ShowType showType) {
        // The header links the article URL, labelled with the feed title when a feed is given and
        // otherwise the article title. Both values are escaped.
        String article_sendto_email_header = String.format(core.getResources().getString(R.string.article_sendto_email_header),
                new StringBuilder().append("<a href=\"")
                        .append(htmlText(article.getLink()))
                        .append("\">")
                        .append(htmlText(feed == null ? article.getTitle() : feed.getTitle()))
                        .append("</a>")
                        .toString());
        String article_sendto_email_footer = String.format(core.getResources().getString(R.string.article_sendto_email_footer),
                "<a href=\"https://play.google.com/store/apps/details?id=com.renvavel.feedme\">FeedMe</a>");

        // show web content
        Article article2 = null;
        // For sharing, a forced-web failure is not an error: the body falls back to an empty WEB
        // article, so the header and footer are still sent.
        try {
            article2 = getBaseWebContent(article, showType, si, core);
        } catch (ForceShowWebException e) {
            LogUtils.error(e);
            article2 = new Article("", ShowType.WEB);
        }

        return article2.getContent()
                + "<br /><br />--------<br /><br />"
                + article_sendto_email_header
                + "<br /><br />[ "
                + article_sendto_email_footer
                + " ]<br />";
    }

    /**
     * Builds the full page for the article view from the cached body plus styling and an optional
     * header. A ForceShowWebException from getBaseWebContent propagates so the caller can react to
     * a missing web page.
     */
    public static Article getWebContent4View(FragmentActivity activity, Core core, Item article, ShowType showType, Feed feed, int paddingTop,
                                             int paddingBottom, boolean showHeader, boolean isAudio) throws ForceShowWebException {
        // show web content
        Article article2 = getBaseWebContent(article, showType, screenInfo(activity, core), core);

        // 格式化podcast的时间
        String content = article2.getContent();
        // For audio items, the content goes through PodcastUtil's time formatting before it is
        // wrapped.
        if (isAudio) {
            content = PodcastUtil.processTime(content);
        }

        // The source label in the header follows the type actually shown. For example, asking for
        // WEB and falling back to feed content labels it as feed.
        String origin = ShowType.getLink(article2.getShowType());

        // Compared against the window's decor view layout direction. The result feeds the CSS
        // direction of div blocks in getHtml.
        boolean bLeft2Right = activity.getWindow().getDecorView().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;

        // The author line is the escaped author, followed by " @ " and the escaped feed title when
        // a feed is given.
        return new Article(getHtml(core, article, getArticleMargin(core, screenInfo(activity, core)), screenInfo(activity, core).widthDpi,
                new StringBuilder().append(htmlText(article.getAuthor())).append(feed == null ? "" : " @ " + htmlText(feed.getTitle())).toString(), content, origin,
                paddingTop, paddingBottom, showHeader, bLeft2Right).toString(), article2.getShowType());
    }

    /**
     * Assembles a complete HTML document: a head with inline CSS derived from the theme, the font
     * bean and the main preferences, and a body with an optional header block followed by content.
     * Both the title and the content are run through the highlighter before insertion.
     */
    private static StringBuilder getHtml(Core core, Item article, int margin, int widthDp, String authorInfo, String content, String source,
                                         int paddingTop, int paddingBottom, boolean showHeader, boolean bLeft2Right) {
        String cssRtl = bLeft2Right ? "ltr" : "rtl";
        FeedConfig feedConfig = FeedConfigs.getConfig(core, article.getFid(), 1);
        String linkUrl = article.getLink();
        String title = HighlightUtil.getHighlightString2(article.getTitle(), core.getManagers().getHighlighterManager().getHighlighters());
        ThemeBean themeBean = core.getThemeBean();
        FontBean fontBean = core.fontManager.getFontBean();
        int fontsize = core.getMainPreferences().getUi_artdtl_fontsize();

        String overflow_css = "";
        // word-wrap rules are added only when the overflow preference is off. The same string is
        // reused in the body and link styles.
        if (!core.getMainPreferences().getUi_artdtl_overflow()) {
            // 允许换行
            overflow_css = "word-wrap: break-word;word-break: break-word;";
        }
        String date_friendly = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(article.getPublisheddate());
        StringBuilder html = new StringBuilder();
        html.append("<html><head>");
        // The web font code is included only when the font-download preference allows network use
        // right now, as decided by canUseTraffic.
        if (canUseTraffic(core.getMainPreferences().getUi_artdtl_downloadfont(), core)) {
            html.append(fontBean.getWebFontCode());
        }
        html.append("<style>");
        String headFont = fontBean.getMainFont();
        String mainFont = fontBean.getContentFont();
        String subFont = fontBean.getCommentFont();
        String quateFont = fontBean.getQuoteFont();

        String baseWidth = "";
        // On screens 660dp or wider, the body is capped at 640px and centred. Narrower screens use
        // the full width.
        if (widthDp >= 660) {
            baseWidth = "max-width: 640px;margin: 0 auto;";
        }

        html.append("body{" + baseWidth // 最大宽度
                + "text-align: " + core.getMainPreferences().getUi_artdtl_align() + ";" // 对齐方式
                + "font-family:\"" + mainFont + "\";" // 字体
                + "color:" + themeBean.getPrimaryTextColor() + ";" // 正文颜色
                + "font-size: " + (fontsize) + "px;" // 字体大小
                + "padding: " + paddingTop + "px " + margin + "px " + paddingBottom + "px " + margin + "px;" + //文章边距
                "line-height: " + core.getMainPreferences().getUi_artdtl_line_height() + "%;" //行间距
                + overflow_css // 允许是否换行
                + "}");
        // The Eink theme keeps link underlines. All other themes remove them and rely on colour
        // alone.
        if (themeBean.getThemeString().equals("Eink")) {
            // Eink下保持下划线
            html.append("a{color:" + themeBean.getPrimaryString() + ";" + "text-decoration: underline;" // 链接下划线
                    + overflow_css // 允许是否换行
                    + "}");
        } else {
            html.append("a{color:" + themeBean.getPrimaryString() + ";" + "text-decoration: none;" // 链接下划线
                    + overflow_css // 允许是否换行
                    + "}");
        }
        html.append("div{" // 样式是正文块
                + "direction: " + cssRtl + ";" // 文字方向
                + "}");
        // Heading sizes step down from fontsize+5 for h1 to fontsize for h6. With a font size of
        // 16, h1 is 21px and h6 is 16px.
        html.append("h1{"
                + "font-size: " + (fontsize + 5) + "px;" // 字体大小
                + "}");
        html.append("h2{"
                + "font-size: " + (fontsize + 4) + "px;" // 字体大小
                + "}");
        html.append("h3{"
                + "font-size: " + (fontsize + 3) + "px;" // 字体大小
                + "}");
        html.append("h4{"
                + "font-size: " + (fontsize + 2) + "px;" // 字体大小
                + "}");
        html.append("h5{"
                + "font-size: " + (fontsize + 1) + "px;" // 字体大小
                + "}");
        html.append("h6{"
                + "font-size: " + (fontsize) + "px;" // 字体大小
                + "}");
        html.append(".icon-audio {" // 播放图标
                + "display: inline-block;"
                + "width: 100%; height: 112px; background: url(file:///android_asset/audio.png) no-repeat center;"
                + "background-size: 36px;"
                + "}");
        html.append(".icon-video {" // 播放图标
                + "display: inline-block;"
                + "width: 100%; height: 112px; background: url(file:///android_asset/video.png) no-repeat center;"
                + "background-size: 36px;"
                + "}");
        // Code blocks use fontsize-6 with wrapping, so a 16px base gives 10px code. Horizontal
        // overflow scrolls while vertical overflow is hidden.
        html.append("pre{" // 代码样式
                + "white-space: pre-wrap;"
                + "line-height: 1.25em;"
                + "overflow: auto;"
                + "overflow-y: hidden;"
                + "color:" + themeBean.getSecondaryTextColor() + ";"
                + "padding: 8px;"
                + "font-size: " + (fontsize - 6) + "px;" // 字体大小
                + "background-color:" + themeBean.getBasegroundColor() + ";"
                + "}");
        html.append(".header{"
                + "margin-bottom:30px;"
                + "}");
        html.append(".topper{"
                + "display: inline-block;"
                + "width: 100%;"
                + "}");
        html.append(".text-primary{"
                + "font-family:\"" + headFont + "\";"
                + "font-weight: bold;"
                + "font-size: " + (fontsize + 6) + "px;" // 字体大小
                + "border-bottom: 1px solid " + themeBean.getSecondaryTextColor() + ";"
                + "padding:10px 0;"
                + "margin-bottom:10px;"
                + "line-height: 1.25em;"
                + "}");
        html.append(".text-secondary{"
                + "font-family:\"" + subFont + "\";"
                + "color:" + themeBean.getSecondaryTextColor() + ";" // 正文颜色
                + "font-size: " + (fontsize - 4) + "px;" // 字体大小
                + "}");
        // With the indent-image preference on, images stay within the article margins. Otherwise
        // the wrapper's negative margin pulls them 8px past the body padding on each side; a
        // margin of 20 gives "margin:0px -28px".
        if (core.getMainPreferences().getUi_artdtl_indent_img()) {
            html.append(".img-wraper{"
                    + "text-align:center;"
                    + "padding:16px 0 16px 0;" // 上下padding
                    + "margin:0px 0px;" // 左右的padding不处理，直接和文章边距相同
                    + "}");
        } else {
            html.append(".img-wraper{"
                    + "text-align:center;"
                    + "padding:16px 0 16px 0;"
                    + "margin:0px -" + (margin + 8) + "px;" // 文章边距基础上左右拉宽8px
                    + "}");
        }
        html.append(".img-container{"
                + "-webkit-tap-highlight-color:rgba(0,0,0,0);"
                + "border-bottom: 0px;"
                + "text-decoration: none;"
                + "}");
        html.append(".img-box{"
                + "}");
        html.append("img{"
                + "max-width:100%;"
                + "}");
        // Image alt captions are shown only when this feed's config enables them. A null config
        // hides them.
        if (feedConfig != null && feedConfig.isShowImgAlt() == 1) {
            html.append(".img-alt{"
                    + "font-family:\"" + subFont + "\";"
                    + "font-style: italic;"
                    + "font-size: 80%;"
                    + "color: " + themeBean.getSecondaryTextColor()
                    + "}");
        } else {
            html.append(".img-alt{"
                    + "display:none;"
                    + "}");
        }
        // Video elements and their wrappers use the same margin+8 negative margin as full-width
        // images, so they span the padded body.
        html.append("video{"
                + "margin:0px -" + (margin + 8) + "px;" // 文章边距基础上左右拉宽8px
                + "background-color:#000000;"
                + "}");
        html.append(".video{"
                + "text-align:center;"
                + "padding:16px 0 16px 0;"
                + "margin:0px -" + (margin + 8) + "px;" // 文章边距基础上左右拉宽8px
                + "}");
        html.append(".video-wraper{"
                + "margin:0px -" + (margin + 8) + "px;" // 文章边距基础上左右拉宽8px
                + "position:relative;"
                + "background-color:#000000;"
                + "}");
        html.append(".video-wraper-img{"
                + "position:absolute;"
                + "display: inline-block;"
                + "width:100%;"
                + "height: 100%;"
                + "}");
        html.append(".video-wraper-indicator{"
                + "position:absolute;"
                + "display: inline-block;"
                + "width:100%;"
                + "height: 100%;"
                + "background: url(file:///android_asset/video.png) no-repeat center;"
                + "background-size: 36px;"
                + "}");
        html.append(".enclosure{"
                + "font-family:\"" + subFont + "\";"
                + "font-style: italic;"
                + "color:" + themeBean.getSecondaryTextColor() + ";" // 正文颜色
                + "font-size: " + (fontsize - 4) + "px;" // 字体大小
                + "line-height: 100%;"
                + "margin:20px 0;"
                + "}");
        html.append("blockquote{"
                + "font-family:\"" + quateFont + "\";"
                + "margin: 0px 8px;"
                + "border-left: 1px solid " + themeBean.getSecondaryTextColor() + ";"
                + "padding-left: 8px;"
                + "font-style: italic;"
                + "font-size: " + (fontsize - 2) + "px;" // 字体大小
                + "}");
        html.append(".mobilizer{"
                + "font-family:\"" + subFont + "\";"
                + "font-style: italic;"
                + "color:" + themeBean.getSecondaryTextColor() + ";" // 正文颜色
                + "font-size: " + (fontsize - 4) + "px;" // 字体大小
                + "}");
        html.append(".play-time{"
                + "font-family:\"" + subFont + "\";"
                + "font-style: italic;"
                + "color:" + themeBean.getSecondaryTextColor() + ";" // 正文颜色
                + "font-size: " + (fontsize - 4) + "px;" // 字体大小
                + "background-color:" + themeBean.getBasegroundColor() + ";"
                + "margin:16px;"
                + "padding:16px;"
                + "align:center;"
                + "}");
        html.append(".video-out-link{"
                + "text-align:center;"
                + "}");
        // A first-line indent of 2em is applied to paragraphs only when the indent preference is
        // on.
        if (core.getMainPreferences().getUi_artdtl_indent()) {
            html.append("p{"
                    + "text-indent: 2em;"
                    + "}");
        }
        html.append("figcaption{"
                + "text-align: center;"
                + "font-family:\"" + subFont + "\";"
                + "color:" + themeBean.getSecondaryTextColor() + ";" // 正文颜色
                + "font-size: " + (fontsize - 2) + "px;" // 字体大小
                + "}");
        html.append("</style>");
        html.append("</head>");
        html.append("<body>");
        // The header holds the date on the left, the source on the right, the linked title, the
        // author line and, when enabled, an estimated reading time computed from the item's text
        // count.
        if (showHeader) {
            html.append("<div class=\"header\">");
            html.append("<div class=\"topper\">");
            html.append("<div class=\"text-secondary\" style=\"float:left;\">" + date_friendly + "</div>");
            html.append("<div class=\"text-secondary\" style=\"float:right;\">" + source + "</div>");
            html.append("</div>");
            html.append("<div class=\"text-primary\">" + ShowType.getLink2(title, linkUrl) + "</div>");
            html.append("<div class=\"text-secondary\">" + authorInfo + "</div>");
            html.append("</div>");
            if (core.getMainPreferences().getUi_show_readtime()) {
                html.append("<div class=\"play-time\">"
                        + core.getString(R.string.article_reading_time_tip,
                        String.valueOf(article.getTxtcnt()),
                        PlayUtils.formatAudioDuration2(_ItemKt.getPlayTime(article, article.getTxtcnt())))
                        + "</div>");
            }
        }
        html.append(HighlightUtil.getHighlightString2(content, core.getManagers().getHighlighterManager().getHighlighters()));
        html.append("</body>");
        html.append("</html>");
        return html;
    }


    /**
     * Produces inline markup for an enclosure by MIME prefix. Audio is delegated to
     * FeedMeUrlManager, and images become an img tag with the URL inserted as given. A null or any
     * other type yields "".
     */
    public static String toHtml(String url, String contentType) {
        if (contentType == null) {
            return "";
        }
        if (contentType.startsWith("audio/")) {
            return FeedMeUrlManager.getAudioHtmlCode(url);
        }
        if (contentType.startsWith("image/")) {
            return "<img src=\"" + url + "\" />";
        }
        return "";
    }

    /** The screen metrics of the activity that shows the article. */
    private static ScreenInfo screenInfo(FragmentActivity activity, Core core) {
        // Built fresh on each call, honouring the immersive-navigation preference. Callers here
        // create several per page build.
        return new ScreenInfo(activity, core.getMainPreferences().getUi_immersive_nav());
    }

    /**
     * Placeholder page shown while content loads: the usual header with an empty source label and
     * a centred loader image chosen by the current theme.
     */
    public static String getWebContentLoading4View(FragmentActivity activity, Core core, Item article, int paddingTop, int paddingBottom) {
        boolean bLeft2Right = activity.getWindow().getDecorView().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
        return getHtml(core, article,
                getArticleMargin(core, screenInfo(activity, core)),
                screenInfo(activity, core).widthDpi,
                htmlText(article.getAuthor()),
                "<div align=\"center\" style=\"padding: 20px;\"><img src=\"file:///android_asset/"
                        + core.getThemeBean().getAjaxLoaderPacman() + "\" /></div>",
                "",
                paddingTop, paddingBottom, true, bLeft2Right).toString();
    }

    /**
     * Page shown when mobilizing failed. The body shows the failure text, the stored error message
     * and the mobilizer's own markup, and the header is labelled as web.
     */
    public static String getWebContentFailed4View(FragmentActivity activity, Core core, Item article, int paddingTop, int paddingBottom) {
        String origin = ShowType.getLink(ShowType.WEB);

        boolean bLeft2Right = activity.getWindow().getDecorView().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;

        StringBuilder html = getHtml(core, article, getArticleMargin(core, screenInfo(activity, core)),
                screenInfo(activity, core).widthDpi, htmlText(article.getAuthor()),
                "<div align=\"center\" class=\"text-secondary\" style=\"padding: 20px;\">"
                        + core.getString(R.string.mobilizer_failed) + "<br/><p class=\"mobilizer\">"
                        + article.getMobilizerInfo().getErrorMsg()
                        + "</div>" + MobilizerTag.getMobilizerHtml(article.getMobilizerInfo().getMobilizer()),
                origin, paddingTop, paddingBottom, true, bLeft2Right);
        return html.toString();
    }

    /**
     * Asks for ShowType.AVAILABLE with no ScreenInfo, so cached files are returned as stored,
     * without cleaning or write-back. Any ForceShowWebException leaves the result as "".
     */
    public static String getSimpleWebContent(Item article, Core core) {
        String content = "";
        try {
            content = getBaseWebContent(article, ShowType.AVAILABLE, null, core).getContent();
        } catch (ForceShowWebException e) {
        }
        return content;
    }

    public static Article getBaseWebContent(Item article, ShowType showType, ScreenInfo si, Core core)
            throws ForceShowWebException {
        // Delegates using the item's feed id and md5 id, which locate both its feed config and its
        // cache folder.
        return getBaseWebContent(article.getFid(), article.getMd5Id(), showType, si, core);
    }

    /**
     * Picks the article body from cache files in a fixed order. The order is: cleaned web, raw web
     * (cleaned and saved), cleaned feed, raw feed (cleaned and saved). If none has content, the
     * result is an empty FEED article.
     */
    public static Article getBaseWebContent(String fid, String md5Id, ShowType showType, ScreenInfo si, Core core)
            throws ForceShowWebException {
        FeedConfig fc = FeedConfigs.getConfig(core, fid, 1);
        // 首先考虑web页面
        boolean bWeb = (showType == ShowType.AUTO || showType == ShowType.AVAILABLE)
                && (fc.isDownloadWebWhenSync() == 1 || fc.isDownloadWebWhenRead() == 1)
                || showType == ShowType.WEB;
        // 如果bShowWebForce为true并且下载不到正文，需要抛出通知
        boolean bShowWebForce = (showType == ShowType.AUTO && fc.isDownloadWebWhenRead() == 1)
                || showType == ShowType.WEB;
        // Example: with AUTO, downloadWebWhenSync set and downloadWebWhenRead unset, the web files
        // are tried but failure is not forced, so feed content is used instead.
        if (bWeb) {
            String content = getDescriptionFrom(core, md5Id, ".web.html");
            if (!isBlank(content)) {
                return new Article(content, ShowType.WEB);
            }

            try {
                // 优先取web，且只有web未取到的情况下才继续取feed的
                String content2 = getDescriptionFrom(core, md5Id, ".web.ori.html");
                if (!isBlank(content2)) {
                    // Without screen metrics the raw web HTML is returned uncleaned, and nothing
                    // is written.
                    if (si == null) {
                        return new Article(content2, ShowType.WEB);
                    }
                    // 格式化
                    content2 = cleanHtml(content2, si, core.getMainPreferences());
                    if (core.getCachePath() != null) {
                        FmFileUtil.create(core, core.getCachePath() + md5Id + "/" + md5Id + ".web.html",
                                content2);
                        return new Article(content2, ShowType.WEB);
                    }
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }

            // Reached only when neither web file yields content. With a forced web display, the
            // caller must handle the exception instead of receiving feed content.
            if (bShowWebForce) {
                // 要显示web，但是web页面下载失败，那么抛出异常，让上级处理
                throw new ForceShowWebException("");
            }
        }

        // 考虑rss自己的
        String content = getDescriptionFrom(core, md5Id, ".feed.html");
        if (!isBlank(content)) {
            return new Article(content, ShowType.FEED);
        }

        try {
            // Mirrors the web branch: raw feed HTML is returned as-is without ScreenInfo.
            // Otherwise it is cleaned and cached as ".feed.html".
            String content2 = getDescriptionFrom(core, md5Id, ".feed.ori.html");
            if (!isBlank(content2)) {
                if (si == null) {
                    return new Article(content2, ShowType.FEED);
                }
                content2 = cleanHtml(content2, si, core.getMainPreferences());
                if (core.getCachePath() != null) {
                    FmFileUtil.create(core, core.getCachePath() + md5Id + "/" + md5Id + ".feed.html",
                            content2);
                    return new Article(content2, ShowType.FEED);
                }
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }

        LogUtils.warn("show null");
        return new Article("", ShowType.FEED);
    }

    public static String cleanHtml(String html, ScreenInfo si, MainPreferences pref) {
        // PageCleaner parses the article against the screen metrics and preferences first. Runs of
        // line breaks are then collapsed in the result.
        return ArticleHtmlBuilder.INSTANCE.collapseBreaks(PageCleaner.parseArticle(html, si, pref));
    }

    /**
     * Reads "<cachePath><md5Id>/<md5Id><suffix>". For example, md5Id "ab12" with ".feed.html"
     * reads "<cachePath>ab12/ab12.feed.html". Returns null when there is no cache path or the read
     * throws.
     */
    public static String getDescriptionFrom(Core core, String md5Id, String fileSurfix) {
        try {
            if (core.getCachePath() == null) {
                return null;
            }
            return FmFileUtil.read(core, core.getCachePath() + md5Id + "/" + md5Id + fileSurfix);
        } catch (Exception e) {
            LogUtils.error(e);
            return null;
        }
    }

    public static void appendSyncInfo(SyncInfo syncInfo) {
        // Logs the next sync time in the yyyyMMdd_HHmmss form, followed by a separator line.
        LogUtils.appendSyncLog("Next sync time:" + Helper.formatDateLog(syncInfo.getNextSyncTime()));
        LogUtils.appendSyncLog("----------------");
    }

    public static void copyToClipboard(String url, FragmentActivity activity) {
        // Places url as a plain-text clip under CLIPBOARD_LABEL, then confirms with a long toast.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(CLIPBOARD_LABEL, url);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity, R.string.article_clipboard_success, Toast.LENGTH_LONG).show();
    }

    public static String getFromClipboard(FragmentActivity activity) {
        // Gets a handle to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no primary clip there is nothing to read, so null is returned.
        if (clipboard.hasPrimaryClip() == false) {
            return null;
        }

        try {
            // Any failure reading the first item's text, such as a clip item without text, also
            // yields null.
            return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isLink(String linkUrl) {
        if (linkUrl == null) {
            return false;
        }
        return linkUrl.startsWith("http://") || linkUrl.startsWith("https://");
    }

    public static void chooseSendFeedbackEmailActivity(Core core, FragmentActivity activity) {
        // The leading blank lines leave room for the user's message above the device, OS,
        // app-version and account-type details.
        String content = "\n\n\n--------\n"
                + "Device:" + android.os.Build.BRAND + " " + android.os.Build.MODEL + "("
                + android.os.Build.DEVICE + ")\n"
                + "OS version:" + android.os.Build.VERSION.RELEASE + "\n"
                + "App version：" + ContextUtils.getVersionInfo(activity) + "\n"
                + "Service：" + core.getToken().getAccoutType();
        chooseSendEmailActivity("support@mail.example", "About FeedMe", content,
                Core.FILE_LOG_ERROR, activity);
    }

    public static void chooseSendMobilizerReportEmailActivity(Core core, FragmentActivity activity, MobilizerInfo mobilizerInfo) {
        // Without mobilizer info there is nothing to report, so no email is started.
        if (mobilizerInfo == null) {
            return;
        }
        String content = "URL:" + mobilizerInfo.getUrl() + "\n"
                + "Mobilizer:" + mobilizerInfo.getMobilizer() + "\n"
                + "Error:" + mobilizerInfo.getErrorMsg()
                + "\n\n\n--------\n"
                + "Device:" + android.os.Build.BRAND + " " + android.os.Build.MODEL + "("
                + android.os.Build.DEVICE + ")\n"
                + "OS version:" + android.os.Build.VERSION.RELEASE + "\n"
                + "App version：" + ContextUtils.getVersionInfo(activity) + "\n"
                + "Service：" + core.getToken().getAccoutType();
        chooseSendEmailActivity("support@mail.example", "About FeedMe", content,
                Core.FILE_LOG_ERROR, activity);
    }

    public static void chooseSendEmailActivity(String email, String title, String content, String filePath,
                                               FragmentActivity activity) {
        // Sends a plain-text ACTION_SEND with the file at filePath attached through a content URI
        // from SupportUtils. A missing handler shows a localised toast, and other errors are
        // logged and toasted.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TEXT, content);
            intent.putExtra(Intent.EXTRA_STREAM, SupportUtils.getUriForFile(activity, new File(filePath)));// 发送附件
            intent.setType("text/plain");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.common_activity_not_found_exception, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            LogUtils.error(e);
            Toast.makeText(activity, "Catch exception when open email app.", Toast.LENGTH_SHORT).show();
        }
    }

    public static void chooseShareImageActivity(Uri fileUri, FragmentActivity activity) {
        try {
            // Any failure to start the share is logged and reported with a short toast.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.addCategory(Intent.CATEGORY_DEFAULT);
            share.putExtra(Intent.EXTRA_STREAM, fileUri);
            activity.startActivity(share);
        } catch (Exception e) {
            LogUtils.error(e);
            Toast.makeText(activity, "Open share image app failed.", Toast.LENGTH_SHORT).show();
        }
    }

    public static void chooseShareFileActivity(String fullPath, String title, String html, FragmentActivity activity) {
        try {
            java.io.File dirFile = new File(fullPath);
            // Only image files in the article folder are attached, excluding the thumbnail, as
            // decided by isImageButNotThumb.
            File[] files = dirFile.listFiles(new FileFilter() {

                @Override
                public boolean accept(File pathname) {
                    return Helper.isImageButNotThumb(pathname.getName());
                }
            });

            Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE);// 发出多个文件
            share.setType("text/html");
            share.putExtra(Intent.EXTRA_SUBJECT, title);
            // The HTML is converted to styled text for the standard text extras. The raw markup
            // also goes in an app-specific extra for receivers that read it.
            Spanned spanned = HtmlUtil.fromHtml(html);
            if (Build.VERSION.SDK_INT >= 16) {
                share.putExtra(Intent.EXTRA_HTML_TEXT, spanned);
            }
            share.putExtra(Intent.EXTRA_TEXT, spanned);
            share.putExtra("com.renvavel.feedme.intent.extra.TEXT", html);

            ArrayList<Uri> imageUris = new ArrayList<Uri>();
            if (files != null && files.length > 0) {
                // Without a temp path, the share is abandoned entirely rather than sent without
                // images.
                if (Core.PATH_TMP == null) {
                    Toast.makeText(activity, R.string.external_storage_unavailable, Toast.LENGTH_SHORT).show();
                    return;
                }
                // 清空临时目录
                File dir = new File(Core.PATH_TMP);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The temp directory is created if needed and emptied, without removing the
                // directory itself, so only this share's images remain.
                FileUtils.deleteDir(dir, false);

                // 把图片复制到临时目录，去掉扩展名后再分享
                for (int i = 0; i < files.length; i++) {
                    // Each copy drops everything from the last dot onward. For example,
                    // "image_3.jpg.gr" becomes "image_3.jpg".
                    File to = new File(Core.PATH_TMP
                            + files[i].getName().substring(0, files[i].getName().lastIndexOf(".")));
                    IOUtils.setFromFile(files[i].getPath(), to.getPath());
                    imageUris.add(SupportUtils.getUriForFile(activity, to));

                }
                share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            }
            activity.startActivity(share);
        } catch (Exception e) {
            Toast.makeText(activity, "Open share file app failed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取可以打开的图片的app
     */
    public static List<ResolveInfo> getImageBrowserTargets(FragmentActivity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, null);
        intent.setType("image/*");
        List<ResolveInfo> ris = activity.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_ALL);
        return ris;
    }

    /**
     * 获取可以share的app
     */
    public static List<ResolveInfo> getShareTargets(FragmentActivity activity) {
        // The placeholder subject and text are single spaces so that apps requiring both extras
        // still resolve for "text/plain".
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, " ");// 有些用分享app来分享文本的话，主题是必不可少的
        intent.putExtra(Intent.EXTRA_TEXT, " ");
        List<ResolveInfo> ris = activity.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_ALL);
        return ris;
    }

    /**
     * 获取可以打开http的app
     */
    public static List<ResolveInfo> getBrowserTargets(FragmentActivity activity) {
        // A sample https URL stands in for any web link, so every activity that resolves it counts
        // as a browser.
        Uri uri = Uri.parse("https://www.android.com/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        List<ResolveInfo> browsers = activity.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_ALL);
        return browsers;
    }

    public static boolean isExternalStorageReady() {
        String state = Environment.getExternalStorageState();
        // Only the fully mounted state counts as ready, so read-only media gives false.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public static boolean isCacheWriteable(Core core) {
        try {
            // Any exception from the write check, such as a missing cache path, is reported as not
            // writeable.
            return FmFileUtil.canWrite(core, core.getCachePath());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 队列出队不超过指定数
     */
    public static String[] poll(Queue<String> queue, int size) {
        // Removes up to size elements from the head of the queue, in queue order. A queue of 5
        // with size 3 gives 3 ids, and a queue of 2 gives an array of 2.
        int iQueue_size = queue.size();
        int count = Math.min(iQueue_size, size);
        String[] ids = new String[count];
        for (int i = 0; i < count; i++) {
            ids[i] = queue.poll();
        }
        return ids;
    }

    /**
     * 判断是否是ip
     */
    public static boolean isIp(String val) {
        // Requires four dot-separated groups of 1 to 3 digits after trimming, then rejects any
        // group of 255 or more. A null val throws on trim.
        String regex = "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}";
        if (val.trim().matches(regex)) {
            // 进一步检验
            String[] ipvalues = val.trim().split("\\.");
            if (Integer.parseInt(ipvalues[0]) >= 255 || Integer.parseInt(ipvalues[1]) >= 255
                    || Integer.parseInt(ipvalues[2]) >= 255 || Integer.parseInt(ipvalues[3]) >= 255) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static boolean containValue(int and, int... values) {
        // True when any value's bits are all set in and. For example, and=6 with value 2 matches
        // because 2&6==2. A value of 0 always matches, and no values gives false.
        for (int i = 0; i < values.length; i++) {
            if ((values[i] & and) == values[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取文章div的margin
     */
    public static int getArticleMargin(Core core, ScreenInfo si) {
        // The margin preference is a percentage of the screen's shorter side in dp. For example,
        // 360dp at 5 gives 18.
        return (int) (si.minSideDpi * core.getMainPreferences().getUi_artdtl_margin() / 100.0F);
    }

    /**
     * 根据html文本中的src属性值获取文件名
     */
    public static String parseFileName(Core core, String md5Id, String url) {
        try {
            return url.replace("file://" + core.getCachePath() + md5Id + "/", "");
        } catch (Exception e) {
        }
        return "";
    }

    // 仅当前时间属于"start"和"end"之间时，返回true
    public static boolean inTime(String start, String end) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String strDate = sdf.format(new Date());
        // Compares zero-padded "HH:mm" strings, whose text order matches time order. When start
        // comes before end, the window is a same-day range with both ends inclusive.
        int compare = start.compareTo(end);
        if (compare < 0) {
            if (strDate.compareTo(start) >= 0 && strDate.compareTo(end) <= 0)
                return true;
            else
                return false;
        } else {
            // Otherwise the window wraps past midnight. For example, with start "22:00" and end
            // "06:00", "23:30" is inside and "12:00" is outside. When start equals end, every time
            // counts as inside.
            if (strDate.compareTo(start) < 0 && strDate.compareTo(end) > 0)
                return false;
            else
                return true;
        }
    }

}
