/*
 * Builds the HTML that shows an article, and the placeholder pages shown while it loads.
 * loadArticle picks the per-article cached file to read from the provider cache directory. It
 * prefers an already formatted copy. Failing that, it formats the raw ".ori" copy and writes the
 * result back. buildArticleHtml wraps that content in inline CSS taken from the theme, current
 * font and preferences, and adds optional header, reading-time, summary and table-of-contents
 * parts. A second path fills the static STYLE_TEMPLATE and PAGE_TEMPLATE by repeated token
 * replacement to produce skeleton pages. resolveImageUrls makes image URLs absolute and collects
 * them.
 */
package unnamed;

import com.renvavel.feedme.ForceShowWebException;
import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.FeedUtils.DateFormatUtils;
import com.renvavel.feedme.bo.Article;
import com.renvavel.feedme.bo.ArticlePageLayoutInfo;
import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.bo.MobilizerInfo;
import com.renvavel.feedme.bo.ShowType;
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
import com.renvavel.feedme.ui.preference.PreferenceUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Holds no per-call state: every method works only on its arguments, the Core services and the
 * static templates below, so one shared instance serves all callers.
 */
public final class ArticleHtmlBuilder {

    /**
     * The constructor is private, so this is the only instance; loadArticle also reaches
     * formatBodyHtml through it.
     */
    public static final ArticleHtmlBuilder INSTANCE = new ArticleHtmlBuilder();

    /**
     * Has the same value as the character threshold that buildArticleHtml writes as a literal 144
     * in its summary check, so changing this constant alone does not move that threshold.
     */
    public static final int MIN_WORD_COUNT = 144;
    public static final String SLASH = "/";
    /**
     * buildArticleHtml appends the same rule text as a literal and does not read this constant.
     * The height token is swapped for a computed pixel value only as the last step of
     * buildArticleHtml.
     */
    public static final String DPLAYER_CSS = ".dplayer {height: SCREEN_HEIGHT_PLACEHOLDER;width: 100%;}";
    public static final int STABILITY = 0;
    /**
     * Assigned in the static block; buildPageCss replaces each brace token in it. A token with no
     * matching replace call stays in the CSS as literal text.
     */
    public static final String STYLE_TEMPLATE;
    public static final String LOADING_HTML = "\n<div align=\"center\" style=\"padding: 20px;\">\n    <img src=\"file:///android_asset/{ajaxLoaderPacman}\"/>\n</div>\n";
    /**
     * Static placeholder markup for the date, source, title and author rows; buildSkeletonPage
     * puts it into PAGE_TEMPLATE's {skeleton_header} slot.
     */
    public static final String SKELETON_HEADER;
    /**
     * Placeholder markup for the reading-time block and body lines; both skeleton builders put it
     * into {skeleton_content}.
     */
    public static final String SKELETON_CONTENT;
    /**
     * Real header markup with tokens for float sides, date, show-type link, title link, author and
     * feed fields, all filled by buildPageWithHeader.
     */
    public static final String HEADER_TEMPLATE;
    /**
     * Full document shell whose {style}, {skeleton_header} and {skeleton_content} slots are filled
     * by the two skeleton builders.
     */
    public static final String PAGE_TEMPLATE;

    private ArticleHtmlBuilder() {
    }

    /**
     * True only when the URL ends with one of the five extensions, so "a.png?x=1" is false here
     * but true for isImageLink.
     */
    public final boolean isImageUrl(String url) {
        return StringUtils.endsWith(url, ".png", false, 2, null) || StringUtils.endsWith(url, ".jpg", false, 2, null) || StringUtils.endsWith(url, ".gif", false, 2, null) || StringUtils.endsWith(url, ".jpeg", false, 2, null) || StringUtils.endsWith(url, ".webp", false, 2, null);
    }

    /**
     * Matches an extension anywhere in the string, also when written after "=" or "@", plus
     * data:image/ URIs. For example "img?fmt=webp" matches through "=webp", and "photo.jpg?w=200"
     * matches through ".jpg".
     */
    public final boolean isImageLink(String url) {
        return TextUtils2.contains$default(url, ".png", false, 2, null) || TextUtils2.contains$default(url, ".jpg", false, 2, null) || TextUtils2.contains$default(url, ".gif", false, 2, null) || TextUtils2.contains$default(url, ".jpeg", false, 2, null) || TextUtils2.contains$default(url, ".webp", false, 2, null) || TextUtils2.contains$default(url, "=png", false, 2, null) || TextUtils2.contains$default(url, "=jpg", false, 2, null) || TextUtils2.contains$default(url, "=gif", false, 2, null) || TextUtils2.contains$default(url, "=jpeg", false, 2, null) || TextUtils2.contains$default(url, "=webp", false, 2, null) || TextUtils2.contains$default(url, "@png", false, 2, null) || TextUtils2.contains$default(url, "@jpg", false, 2, null) || TextUtils2.contains$default(url, "@gif", false, 2, null) || TextUtils2.contains$default(url, "@jpeg", false, 2, null) || TextUtils2.contains$default(url, "@webp", false, 2, null) || StringUtils.startsWith(url, "data:image/", false, 2, null);
    }

    public final boolean isSkippableUrl(String url) {
        if (DateFormatUtils.isEmpty(url)) {
            return true;
        }
        if (StringUtils.startsWith(url, "file://", false, 2, null)) {
            return true;
        }
        return StringUtils.startsWith(url, "#", false, 2, null);
    }

    /**
     * A true result tells resolveImageUrls to keep the URL as written, either because
     * Helper.isLink accepts it or because it is a data: URI. The URL is still added to the image
     * list.
     */
    public final boolean isInlineResource(String url) {
        url.toLowerCase(Locale.ROOT);
        if (Helper.isLink(url)) {
            return true;
        }
        return StringUtils.startsWith(url, "data:", false, 2, null);
    }

    /**
     * The MIME type alone picks the markup. Audio types go to FeedMeUrlManager, image types get a
     * plain img tag, and a null or any other type gives an empty string.
     */
    public final String buildMediaTag(String url, String mimeType) {
        if (mimeType == null) {
            return "";
        }
        if (StringUtils.startsWith(mimeType, "audio/", false, 2, null)) {
            return FeedMeUrlManager.getAudioHtmlCode(url);
        }
        if (StringUtils.startsWith(mimeType, "image/", false, 2, null)) {
            return "<img src=\"" + url + "\" />";
        }
        return "";
    }

    public final String escapeForScript(String text) {
        if (text == null) {
            text = "";
        }
        return StringUtils.replace(new JsonHelper().encode(text), "<", "\\u003c", false, 4, null);
    }

    /**
     * Used by loadArticle when only a raw ".ori" copy is cached. PageCleaner processes the HTML
     * first, and repeated line breaks are then collapsed.
     */
    public final String formatBodyHtml(String html, MainPreferences mainPreferences) {
        return collapseBreaks(PageCleaner.parseArticle(html, null, mainPreferences));
    }

    /**
     * Two or more consecutive "<br>" tags, each optionally followed by "</br>" and spaces, become
     * exactly "<br><br>". For example "a<br> <br></br><br>b" becomes "a<br><br>b", while a single
     * "<br>" is left alone. "<br/>" is not matched because the pattern allows only spaces before
     * ">".
     */
    public final String collapseBreaks(String html) {
        return new Regex("(<br *>(</br>)* *){2,}").replace(html, "<br><br>");
    }

    /**
     * The margin preference is scaled by 8, so a setting of 2 gives 16. This value is used as the
     * page padding by both the inline-CSS path and the template path.
     */
    public final int getArticleMargin(Core core) {
        return core.getPreferences().getUi_artdtl_margin() * 8;
    }

    public final String getOrigin(String url) {
        try {
            URI uri = new URI(url);
            return uri.getScheme() + "://" + uri.getAuthority();
        } catch (URISyntaxException e) {
            Logger.INSTANCE.logException(e);
            return url;
        }
    }

    /**
     * Reads only the first base tag written exactly as `<base href="`, whose length is 12, and
     * returns the text up to the next quote. With no such tag it returns "", which makes
     * resolveImageUrls fall back to the link's origin.
     */
    public final String getBaseHref(String html) {
        int baseIndex = TextUtils2.indexOf$default(html, "<base href=\"", 0, false, 4, null);
        if (baseIndex == -1) {
            return "";
        }
        int start = baseIndex + 12;
        return html.substring(start, TextUtils2.indexOf$default(html, "\"", start, false, 4, null));
    }

    /**
     * Passes the item's feed id, id and md5Id on to loadArticle, and lets ForceShowWebException
     * reach the caller.
     */
    public final Article getArticle(Item item, ShowType showType, Core core) throws ForceShowWebException {
        return loadArticle(item.getFid(), item.getId(), item.getMd5Id(), showType, core);
    }

    /**
     * Returns the first non-blank cached body in this order: formatted web, raw web, formatted
     * feed, raw feed. A raw copy is formatted and written back, so the next call takes the faster
     * path. If the web copy is wanted but missing and forceWeb is set, it throws
     * ForceShowWebException instead of showing the feed. If nothing is found, it returns an empty
     * FEED article.
     */
    public final Article loadArticle(String feedId, String articleId, String md5Id, ShowType showType, Core core) throws ForceShowWebException {
        FeedConfig config = FeedConfigs.getConfig(core, feedId, 1);
        boolean forceWeb = true;
        // Web content is tried for WEB, and for AUTO or AVAILABLE when the feed config downloads
        // web pages on sync or on read. Any other show type goes straight to feed content.
        boolean loadWeb = ((showType == ShowType.AUTO || showType == ShowType.AVAILABLE) ? config.isDownloadWebWhenSync() == 1 || config.isDownloadWebWhenRead() == 1 : false) || showType == ShowType.WEB;
        // Only AUTO with download-on-read can force the web view. AVAILABLE never sets this, so
        // for AVAILABLE a missing web copy always falls back to the feed.
        boolean forceWebWhenRead = showType == ShowType.AUTO && config.isDownloadWebWhenRead() == 1;
        // For WEB, forceWeb stays true from its initializer; every other type takes the AUTO rule
        // above.
        if (showType != ShowType.WEB) {
            forceWeb = forceWebWhenRead;
        }
        if (loadWeb) {
            // The cache path is cacheDir + md5Id + "/" + md5Id + suffix. For md5Id "ab12" that is
            // "<dir>ab12/ab12.web.html". The directory string is joined without a separator, so it
            // must already end with one.
            String webHtml = readCachedFile(core, md5Id, ".web.html");
            // A blank file counts as missing, so an empty formatted copy does not hide a usable
            // raw copy.
            if (webHtml != null && !TextUtils2.isBlank(webHtml)) {
                return new Article(articleId, webHtml, ShowType.WEB);
            }
            try {
                String webOriginalHtml = readCachedFile(core, md5Id, ".web.ori.html");
                if (webOriginalHtml != null && !TextUtils2.isBlank(webOriginalHtml)) {
                    String formattedWebHtml = INSTANCE.formatBodyHtml(webOriginalHtml, core.getPreferences());
                    // Without a cache directory the formatted HTML is still returned; only the
                    // write-back is skipped.
                    if (core.getProviderCacheDir() != null) {
                        HtmlFileWriter.INSTANCE.write(core, core.getProviderCacheDir() + md5Id + "/" + md5Id + ".web.html", formattedWebHtml);
                    }
                    return new Article(articleId, formattedWebHtml, ShowType.WEB);
                }
            } catch (Exception e) {
                Logger.INSTANCE.logException(e);
            }
            // The throw is reached only after both web files proved missing or unusable. It lets
            // the caller switch to loading the live web page.
            if (forceWeb) {
                throw new ForceShowWebException("");
            }
        }
        // This point is reached when web content was not wanted, or when it was wanted but missing
        // and not forced.
        String feedHtml = readCachedFile(core, md5Id, ".feed.html");
        if (feedHtml != null && !TextUtils2.isBlank(feedHtml)) {
            return new Article(articleId, feedHtml, ShowType.FEED);
        }
        try {
            String feedOriginalHtml = readCachedFile(core, md5Id, ".feed.ori.html");
            if (feedOriginalHtml != null && !TextUtils2.isBlank(feedOriginalHtml)) {
                String formattedFeedHtml = INSTANCE.formatBodyHtml(feedOriginalHtml, core.getPreferences());
                if (core.getProviderCacheDir() != null) {
                    HtmlFileWriter.INSTANCE.write(core, core.getProviderCacheDir() + md5Id + "/" + md5Id + ".feed.html", formattedFeedHtml);
                }
                return new Article(articleId, formattedFeedHtml, ShowType.FEED);
            }
        } catch (Exception e2) {
            Logger.INSTANCE.logException(e2);
        }
        // Callers get an article with empty content rather than null, so content access needs no
        // null check.
        Logger.INSTANCE.logInfo("show null");
        return new Article(articleId, "", ShowType.FEED);
    }

    /**
     * Shared by loadArticle and readTranslatedFile. It returns null both when there is no cache
     * directory and when the read throws, and logs the exception, so callers cannot tell a missing
     * file from a failed read.
     */
    public final String readCachedFile(Core core, String md5Id, String suffix) {
        try {
            String cacheDir = core.getProviderCacheDir();
            if (cacheDir == null) {
                return null;
            }
            return HtmlFileWriter.INSTANCE.read(core, cacheDir + md5Id + "/" + md5Id + suffix);
        } catch (Exception e) {
            Logger.INSTANCE.logException(e);
            return null;
        }
    }

    /**
     * Builds the whole page as one string in a fixed order. The head holds the optional web font,
     * the inline style and the TOC stylesheet. The body holds the TOC wrappers, a padded
     * container, the optional header, the highlighted content, the TOC script, the summary script
     * and the widgets script. The height placeholder is replaced last. marginTop and marginBottom
     * take effect only when cardStyle is set.
     */
    public final String buildArticleHtml(Core core, Item item, int padding, int screenWidth, Feed feed, String content, ShowType showType, int marginTop, int marginBottom, boolean showHeader, boolean layoutDirectionLtr, boolean cardStyle, boolean allowSummary) {
        // For right-to-left layouts the float sides swap, so the date stays at the reading start
        // and the show-type link at the end.
        String startFloat = layoutDirectionLtr ? "left" : "right";
        String endFloat = layoutDirectionLtr ? "right" : "left";
        FeedConfig config = FeedConfigs.getConfig(core, item.getFid(), 1);
        HighlightUtil titleFormatter = HighlightUtil.INSTANCE;
        // The title passes through the same highlighters that are later applied to the content.
        String title = titleFormatter.getHighlightString2(item.getTitle(), core.getManagers().getHighlighterManager().getHighlighters());
        String link = item.getLink();
        ThemeBean theme = PrefsChecker.getTheme(core);
        FontBean currentFont = core.getFontManager().getCurrentFont();
        int fontSize = core.getPreferences().getUi_artdtl_fontsize();
        // When the overflow preference is off, long words are broken so they cannot widen the
        // page. The same rule is added to the link style.
        String overflowCss = !core.getPreferences().getUi_artdtl_overflow() ? "word-wrap: break-word;word-break: break-word;" : "";
        // SimpleDateFormat is created per call with the default locale and time zone, so the shown
        // date follows device settings.
        String date = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(item.getPublisheddate());
        TextFormatter textFormatter = TextFormatter.INSTANCE;
        // Both counts come from the cleaned text. countChars drives the summary threshold and the
        // reading-time label, and countWords drives the estimated play time.
        String cleanText = textFormatter.cleanText(content);
        ToastUtils toastUtils = ToastUtils.INSTANCE;
        int countWords = toastUtils.countWords(cleanText);
        int countChars = textFormatter.countChars(cleanText);
        // the AI summary block is only offered for long enough articles
        boolean showSummary = allowSummary && PreferenceUtils.isSummaryEnabled(core.getPreferences()) && countChars >= 144;
        StringBuilder sb = new StringBuilder("<html><head>");
        // The web-font code goes into the head before the style element, so the font families
        // named in the CSS below can resolve to it.
        if (DateFormatUtils.shouldDownloadFont(core.getPreferences().getUi_artdtl_downloadfont(), core)) {
            sb.append(currentFont.getWebFontCode());
        }
        // The style element opens with the video rule whose height placeholder is replaced in the
        // return statement.
        sb.append("<style>.dplayer {height: SCREEN_HEIGHT_PLACEHOLDER;width: 100%;}");
        String mainFont = currentFont.getMainFont();
        String contentFont = currentFont.getContentFont();
        String commentFont = currentFont.getCommentFont();
        String quoteFont = currentFont.getQuoteFont();
        // Pages 640 dp or wider are centred at 640 px. The template path in buildPageCss uses a
        // strict greater-than, so at exactly 640 only this path adds the limit.
        String maxWidthStyle = screenWidth >= 640 ? "max-width: 640px;margin: 0 auto;" : "";
        // 16:9 video height for the page width, capped at 640
        int min = (Math.min(640, screenWidth) * 9) / 16;
        // In card style the body takes the theme's baseground colour, while the inner container
        // uses the background colour, so the card stands out against the page.
        String bodyBg = cardStyle ? "background:" + theme.getBasegroundColor() + ";" : "";
        // Text alignment and line height come straight from preferences; the line height is
        // written as a percentage.
        sb.append("body{" + maxWidthStyle + bodyBg + "text-align: " + core.getPreferences().getUi_artdtl_align() + ";font-family:\"" + contentFont + "\";color:" + theme.getPrimaryTextColor() + ";font-size: " + fontSize + "px;line-height: " + core.getPreferences().getUi_artdtl_line_height() + "%;" + overflowCss + "}");
        if (PrefsChecker.isUnderlineLinks(core)) {
            sb.append("a{color:" + theme.getPrimaryString() + ";text-decoration: underline;" + overflowCss + "}");
        } else {
            sb.append("a{color:" + theme.getPrimaryString() + ";text-decoration: none;" + overflowCss + "}");
        }
        // Heading sizes step down from fontSize+5 for h1 to fontSize for h6. With fontSize 16, h1
        // is 21px, the title class 22px, secondary text 12px and blockquotes 14px.
        sb.append("h1{font-size: " + (fontSize + 5) + "px;}");
        sb.append("h2{font-size: " + (fontSize + 4) + "px;}");
        sb.append("h3{font-size: " + (fontSize + 3) + "px;}");
        sb.append("h4{font-size: " + (fontSize + 2) + "px;}");
        sb.append("h5{font-size: " + (fontSize + 1) + "px;}");
        sb.append("h6{font-size: " + fontSize + "px;}");
        sb.append(".icon-audio {display: inline-block;width: 100%; height: 112px; background: url(file:///android_asset/audio.png) no-repeat center;background-size: 36px;}.icon-video {display: inline-block;width: 100%; height: 112px; background: url(file:///android_asset/video.png) no-repeat center;background-size: 36px;}");
        sb.append("pre{white-space: pre-wrap;line-height: 1.25em;overflow: auto;overflow-y: hidden;color:" + theme.getSecondaryTextColor() + ";border-radius: 4px;padding: 0.8em 0.8em;font-size: 0.8em;background-color:" + theme.getBasegroundColor() + ";}");
        sb.append("code{color:" + theme.getSecondaryTextColor() + ";border-radius: 4px;padding: 0.2em 0.4em;font-size: 0.8em;background-color:" + theme.getBasegroundColor() + ";}");
        sb.append(".header{margin-bottom:30px;}.topper{display: inline-block;width: 100%;}");
        sb.append(".text-primary{font-family:\"" + mainFont + "\";font-weight: bold;font-size: " + (fontSize + 6) + "px;border-bottom: 1px solid " + theme.getSecondaryTextColor() + ";padding:10px 0;margin-bottom:10px;line-height: 1.25em;}");
        int smallerFontSize = fontSize - 4;
        sb.append(".text-secondary{font-family:\"" + commentFont + "\";color:" + theme.getSecondaryTextColor() + ";font-size: " + smallerFontSize + "px;}");
        sb.append(".img-wraper{text-align:center;padding:16px 0 16px 0;margin:0px 0px;border-radius:12px;}.img-container{-webkit-tap-highlight-color:rgba(0,0,0,0);border-bottom: 0px;text-decoration: none;border-radius:12px;}.img-box{border-radius:12px;}img{max-width:100%;border-radius:12px;}");
        // config may be null here. Image alt captions are shown only when the feed config enables
        // them; otherwise the class is hidden.
        if (config != null && config.isShowImgAlt() == 1) {
            sb.append(".img-alt{font-family:\"" + commentFont + "\";font-style: italic;font-size: 80%;color: " + theme.getSecondaryTextColor() + "}");
        } else {
            sb.append(".img-alt{display:none;}");
        }
        sb.append("svg{width:16px;height:16px;}video{margin:0px 0px;background-color:#000000;border-radius:12px;}.video{text-align:center;margin:0px 0px;border-radius:12px;}.video-wraper{margin:0px 0px;position:relative;background-color:#000000;border-radius:12px;}.video-wraper-img{position:absolute;display: inline-block;width:100%;height: 100%;}.video-wraper-indicator{position:absolute;display: inline-block;width:100%;height: 100%;background: url(file:///android_asset/video.png) no-repeat center;background-size: 36px;}.video-disable{margin:0px 0px;background-color:#000000;border-radius:12px;padding:24px;color:#ffffff;}");
        sb.append(".enclosure{font-family:\"" + commentFont + "\";font-style: italic;color:" + theme.getSecondaryTextColor() + ";font-size: " + smallerFontSize + "px;line-height: 100%;margin:20px 0;}");
        int smallFontSize = fontSize - 2;
        sb.append("blockquote{font-family:\"" + quoteFont + "\";margin: 0px 8px;border-left: 1px solid " + theme.getSecondaryTextColor() + ";padding-left: 8px;font-style: italic;font-size: " + smallFontSize + "px;}");
        sb.append(".mobilizer{font-family:\"" + commentFont + "\";font-style: italic;color:" + theme.getSecondaryTextColor() + ";font-size: " + smallerFontSize + "px;}");
        sb.append(".play-time{font-family:\"" + commentFont + "\";font-style: italic;color:" + theme.getSecondaryTextColor() + ";font-size: " + smallerFontSize + "px;background-color:" + theme.getBasegroundColor() + ";margin:16px;padding:16px;align:center;border-radius:12px;}");
        sb.append(".video-out-link{text-align:center;}");
        // Paragraph indentation is added only when the preference is on. Otherwise paragraphs keep
        // the browser default.
        if (core.getPreferences().getUi_artdtl_indent()) {
            sb.append("p{text-indent: 2em;}");
        }
        sb.append("figcaption{text-align: center;font-family:\"" + commentFont + "\";color:" + theme.getSecondaryTextColor() + ";font-size: " + smallFontSize + "px;}");
        sb.append("</style>");
        // The TOC stylesheet here, the wrapper divs after the body tag and the closing tags with
        // the script further down all test the same preference, which keeps the article and paper
        // elements balanced.
        if (core.getPreferences().getUi_show_toc()) {
            sb.append("\n<link href=\"file:///android_asset/toc/css/autoc.css\" rel=\"stylesheet\"><style>.paper{\n  padding:0px;\n  overflow:hidden;\n}\n</style>\n");
        }
        sb.append("</head><body>");
        if (core.getPreferences().getUi_show_toc()) {
            sb.append("<div class=\"paper\"><article class=\"article\" id=\"article\">");
        }
        // Card style adds vertical outer margins from the layout and rounded corners. Without it
        // the container fills the page edge to edge.
        String cardMargin = cardStyle ? "margin: " + marginTop + "px 0px " + marginBottom + "px 0px;border-radius:12px;" : "";
        // The bottom padding is 56 px larger than the others. A padding of 16 gives "16px 16px
        // 72px 16px".
        sb.append("<div style=\"padding: " + padding + "px " + padding + "px " + (padding + 56) + "px " + padding + "px;background:" + theme.getBackgroundColor() + ";" + cardMargin + "\">");
        // showHeader also controls the reading-time box and the summary block, because both are
        // appended only inside this branch.
        if (showHeader) {
            sb.append("<div class=\"header\"><div class=\"topper\">");
            sb.append("<div class=\"text-secondary\" style=\"float:" + startFloat + ";\">" + date + "</div>");
            ShowType.Companion companion = ShowType.Companion;
            // The link for the current show type sits opposite the date in the top row.
            sb.append("<div class=\"text-secondary\" style=\"float:" + endFloat + ";\">" + companion.getLink(showType) + "</div>");
            sb.append("</div>");
            StyleBuilder styleBuilder = StyleBuilder.INSTANCE;
            // The direction style is computed from the title text, so a right-to-left title aligns
            // on its own even in a left-to-right layout.
            sb.append("<div class=\"text-primary\" style=\"" + styleBuilder.getDirectionStyle(title) + "\">" + companion.getLink2(title, link) + "</div>");
            String author = item.getAuthor();
            if (author == null) {
                author = "";
            }
            String feedTitle = feed != null ? feed.getTitle() : null;
            String authorStyle = styleBuilder.getDirectionStyle(author + " @ " + (feedTitle == null ? "" : feedTitle));
            String feedId = feed != null ? feed.getId() : null;
            String encodedFeedId = URLEncoder.encode(feedId == null ? "" : feedId);
            String encodedFeedTitle = URLEncoder.encode(feedTitle == null ? "" : feedTitle);
            // Author and feed title are HTML-escaped where shown as text, and the feed id and
            // title are URL-encoded where placed in the article link query. A null feed gives
            // empty values in both places.
            sb.append("<div class=\"text-secondary\" style=\"" + authorStyle + "\">" + escapeHtml(author) + " @ <a href=\"feedme://article?feedId=" + encodedFeedId + "&title=" + encodedFeedTitle + "\">" + escapeHtml(feedTitle == null ? "" : feedTitle) + "</a></div>");
            sb.append("</div>");
            // The tip string receives the character count and a duration that _ItemKt.getPlayTime
            // derives from the word count.
            if (core.getPreferences().getUi_show_readtime()) {
                sb.append("<div class=\"play-time\">" + core.getString(R.string.article_reading_time_tip, String.valueOf(countChars), toastUtils.formatDuration(_ItemKt.getPlayTime(item, countWords))) + "</div>");
            }
            // Null theme colours and a null show type become empty strings, so the block's CSS and
            // its click-handler arguments never contain the text "null".
            if (showSummary) {
                String dividerColor = theme.getDividerColor();
                if (dividerColor == null) {
                    dividerColor = "";
                }
                int lineHeight = core.getPreferences().getUi_artdtl_line_height();
                String basegroundColor = theme.getBasegroundColor();
                if (basegroundColor == null) {
                    basegroundColor = "";
                }
                String id = item.getId();
                String showTypeName = showType != null ? showType.name() : null;
                sb.append(buildSummaryBlock(dividerColor, lineHeight, basegroundColor, id, showTypeName == null ? "" : showTypeName));
            }
        }
        // The content wrapper takes its direction from the title, not from the content, so the
        // body follows the title's text direction.
        StyleBuilder styleBuilder = StyleBuilder.INSTANCE;
        sb.append("<div style=\"" + styleBuilder.getDirectionStyle(title) + "\">");
        // Highlighting runs over the content HTML that was passed in. The first closing div ends
        // this wrapper and the second ends the padded container.
        sb.append(titleFormatter.getHighlightString2(content, core.getManagers().getHighlighterManager().getHighlighters()));
        sb.append("</div></div>");
        if (core.getPreferences().getUi_show_toc()) {
            sb.append("\n</article>\n</div>\n<script src=\"file:///android_asset/toc/js/autoc.js\"></script>\n<script>let navigation = new AutocJs()</script>\n");
        }
        // An existing item summary is passed to updatePageData together with its own direction
        // style. Otherwise requestCachedSummary gets the item id, the show type name and whether
        // the feed config asks for summaries, written as a JavaScript boolean.
        if (showSummary) {
            String summary = item.getSummary();
            // A null or empty summary both take the request branch.
            if (summary != null && summary.length() != 0) {
                sb.append("\n                <script>\n        updatePageData(" + escapeForScript(item.getSummary()) + ',' + escapeForScript(styleBuilder.getDirectionStyle(item.getSummary())) + ")\n                </script>\n");
            } else {
                sb.append("\n                <script>\n        requestCachedSummary(" + escapeForScript(item.getId()) + ',' + escapeForScript(showType != null ? showType.name() : null) + ',' + (config.getNeedSummary() == 1) + ")\n                </script>\n");
            }
        }
        // The widgets script loads asynchronously as the last element, so it does not hold up
        // rendering of the article.
        sb.append("<script async src=\"file:///android_asset/x/widgets.js\" charset=\"utf-8\"></script></body></html>");
        // Every height placeholder is replaced with the computed 16:9 height, for example "202px"
        // for a 360 dp page.
        return StringUtils.replace(sb.toString(), "SCREEN_HEIGHT_PLACEHOLDER", min + "px", false, 4, null);
    }

    /**
     * Returns style, container and scripts as one fragment, with the common leading indentation
     * removed. The summaryContainer, actionSummary and summaryData ids are fixed, so a page can
     * hold only one block. The click handler receives the article id and show type name, both
     * passed through escapeForScript before being placed in the script.
     */
    public final String buildSummaryBlock(String borderColor, int lineHeight, String background, String articleId, String showTypeName) {
        return StringsKt.trimIndent("\n<style>\n    #summaryContainer{\n        border: 1px solid " + borderColor + ";\n        padding-left: 16px;\n        padding-right: 16px;\n        padding-top: 8px;\n        padding-bottom: 8px;\n        margin-bottom: 16px;\n        font-size: 0.9em;\n        line-height: " + lineHeight + "%;\n        border-radius: 12px;\n        background: " + background + ";\n    }\n    .summary-header {\n        display: flex;\n        align-items: center;   \n        justify-content: space-between; \n    }\n    .action-summary {\n        width: 42px;\n        height: 42px;\n        background-image: url(file:///android_asset/ic_ai_summary.svg);\n        background-repeat: no-repeat;\n        background-position: center;\n        background-size: 32px;\n        cursor: pointer;\n        border-radius: 50%;\n        transition: background-color 0.2s;\n    }\n    .action-summary-done {\n        width: 36px;\n        height: 36px;\n        background-image: url(file:///android_asset/ic_ai_summary.svg);\n        background-repeat: no-repeat;\n        background-position: center;\n        background-size: 24px;\n        cursor: pointer;\n        border-radius: 50%;\n        transition: background-color 0.2s;\n    }\n</style>\n<div id=\"summaryContainer\">\n    <div class=\"summary-header\">\n        <span >AI summary</span>\n        <div class=\"action-summary\" id=\"actionSummary\"></div>\n    </div>\n    <p id=\"summaryData\"></p>\n</div>\n<script src=\"file:///android_asset/markdown/marked.min.js\"></script>\n<script src=\"file:///android_asset/summary/js/summary.js\"></script>\n<script>\n    const actionSummary = document.getElementById('actionSummary');\n    actionSummary.addEventListener('click', function() {\n        handleSummaryClick(" + escapeForScript(articleId) + "," + escapeForScript(showTypeName) + ");\n    });\n</script>\n   ");
    }

    /**
     * Scans the original html for img tags but applies the replacements to a separate result
     * string, so the scan positions stay valid. For each attribute value it skips skippable URLs,
     * strips the show-image prefix, and makes non-inline URLs absolute. It then appends the URL to
     * imageUrls in document order.
     */
    public final String resolveImageUrls(String html, List<String> imageUrls, String link, String attribute) {
        if (DateFormatUtils.isEmpty(html)) {
            return html;
        }
        String baseHref = getBaseHref(html);
        int index = TextUtils2.indexOf$default(html, "<img ", 0, false, 4, null);
        // For attribute "src" the prefix is ` src="` with length 6, so the value starts 6
        // characters after the match.
        String attributePrefix = " " + attribute + "=\"";
        int length = attributePrefix.length();
        String result = html;
        while (index != -1) {
            // The attribute search starts at the current img tag, so the value read is the first
            // matching attribute at or after that tag.
            index = TextUtils2.indexOf$default(html, attributePrefix, index, false, 4, null);
            if (index != -1) {
                int start = index + length;
                int end = TextUtils2.indexOf$default(html, "\"", start, false, 4, null);
                if (end != -1) {
                    String url = html.substring(start, end);
                    if (!isSkippableUrl(url)) {
                        // Links already wrapped in the show-image scheme are unwrapped, so they
                        // are resolved and listed as plain image URLs.
                        if (StringUtils.startsWith(url, "feedme://showImage/", false, 2, null)) {
                            url = StringUtils.replace(url, "feedme://showImage/", "", false, 4, null);
                        }
                        if (!isInlineResource(url)) {
                            String resolvedUrl;
                            if (StringUtils.startsWith(url, "//", false, 2, null)) {
                                resolvedUrl = getScheme2(link) + url;
                            } else if (!DateFormatUtils.isEmpty(baseHref)) {
                                // A base href wins over the link's origin and is joined by plain
                                // concatenation, so "img/a.png" under a base ending in "/" forms a
                                // full path.
                                resolvedUrl = baseHref + url;
                            } else {
                                String separator = "/";
                                if (StringUtils.startsWith(url, "/", false, 2, null)) {
                                    separator = "";
                                }
                                resolvedUrl = getOrigin(link) + separator + url;
                            }
                            try {
                                // Replacing the quoted form rewrites every identical quoted
                                // occurrence in the result, not only this tag.
                                result = StringUtils.replace(result, "\"" + url + "\"", "\"" + resolvedUrl + "\"", false, 4, null);
                            } catch (OutOfMemoryError e) {
                                Logger.INSTANCE.logError("url0:" + url + ", url1:" + resolvedUrl + ", link:" + link, e);
                            }
                            url = resolvedUrl;
                        }
                        imageUrls.add(url);
                    }
                    // The next search starts after the closing quote, so a value is never read
                    // twice.
                    index = TextUtils2.indexOf$default(html, "<img ", end, false, 4, null);
                } else {
                    // unterminated attribute value, nothing more to resolve
                    index = -1;
                }
            }
        }
        return result;
    }

    public final String getScheme2(String url) {
        try {
            return new URI(url).getScheme() + ":";
        } catch (URISyntaxException e) {
            Logger.INSTANCE.logException(e);
            return url;
        }
    }

    /**
     * Uses AVAILABLE, for which loadArticle's forceWeb is false. Its shown throw is therefore not
     * reached, and the catch still maps the exception to empty content.
     */
    public final String getArticleContent(Item item, Core core) {
        String content;
        try {
            content = getArticle(item, ShowType.AVAILABLE, core).getContent();
        } catch (ForceShowWebException e) {
            content = "";
        }
        return content;
    }

    /**
     * Fills STYLE_TEMPLATE token by token. Each token ends with its own closing brace, so
     * "{fontSize}" cannot match inside "{fontSize6}" and the replacement order does not matter. A
     * null item means no feed config, which hides image alt captions. Null theme colours become
     * empty strings.
     */
    public final String buildPageCss(Core core, Item item, ArticlePageLayoutInfo articlePageLayoutInfo, boolean withBackground) {
        ThemeBean theme = PrefsChecker.getTheme(core);
        int articleMargin = getArticleMargin(core);
        // The layout width is in pixels and is turned into dp before being compared with 640.
        int screenWidth = core.getDataManager().toDp(articlePageLayoutInfo.getWidth());
        FontBean currentFont = core.getFontManager().getCurrentFont();
        String mainFont = currentFont.getMainFont();
        String contentFont = currentFont.getContentFont();
        String commentFont = currentFont.getCommentFont();
        int fontSize = core.getPreferences().getUi_artdtl_fontsize();
        String overflowCss = !core.getPreferences().getUi_artdtl_overflow() ? "word-wrap: break-word;word-break: break-word;" : "";
        String bodyBg = withBackground ? "background:" + theme.getBasegroundColor() + ";" : "";
        FeedConfig config;
        if (item != null) {
            config = FeedConfigs.getConfig(core, item.getFid(), 1);
        } else {
            config = null;
        }
        // The alt style is either the visible caption style or display:none, depending on the feed
        // config.
        String imgAltStyle = (config != null && config.isShowImgAlt() == 1) ? "font-family:\"" + commentFont + "\";font-style: italic;font-size: 80%;color: " + theme.getSecondaryTextColor() : "display:none;";
        String textIndent = core.getPreferences().getUi_artdtl_indent() ? "2" : "0";
        String css = StringUtils.replace(STYLE_TEMPLATE, "{maxWidthStyle}", screenWidth > 640 ? "max-width: 640px;margin: 0 auto;" : "", false, 4, null);
        css = StringUtils.replace(css, "{bodyBg}", bodyBg, false, 4, null);
        String basegroundColor = theme.getBasegroundColor();
        css = StringUtils.replace(css, "{basegroundColor}", basegroundColor == null ? "" : basegroundColor, false, 4, null);
        css = StringUtils.replace(css, "{textAlign}", core.getPreferences().getUi_artdtl_align(), false, 4, null);
        css = StringUtils.replace(css, "{contentFont}", contentFont, false, 4, null);
        css = StringUtils.replace(css, "{commentFont}", commentFont, false, 4, null);
        css = StringUtils.replace(css, "{mainFont}", mainFont, false, 4, null);
        String primaryTextColor = theme.getPrimaryTextColor();
        css = StringUtils.replace(css, "{primaryTextColor}", primaryTextColor == null ? "" : primaryTextColor, false, 4, null);
        String secondaryTextColor = theme.getSecondaryTextColor();
        css = StringUtils.replace(css, "{secondaryTextColor}", secondaryTextColor == null ? "" : secondaryTextColor, false, 4, null);
        css = StringUtils.replace(css, "{fontSize}", String.valueOf(fontSize), false, 4, null);
        css = StringUtils.replace(css, "{lineHeight}", String.valueOf(core.getPreferences().getUi_artdtl_line_height()), false, 4, null);
        css = StringUtils.replace(css, "{overflowCss}", overflowCss, false, 4, null);
        // Dark themes get a faint white skeleton tint and a 0.1 shimmer alpha. Light themes get a
        // faint black tint and 0.6.
        css = StringUtils.replace(css, "{skeletonColor}", theme.isDark() ? "#ffffff11" : "#00000011", false, 4, null);
        css = StringUtils.replace(css, "{skeletonAlpha}", theme.isDark() ? "0.1" : "0.6", false, 4, null);
        css = StringUtils.replace(css, "{paddingTop}", String.valueOf(articleMargin), false, 4, null);
        css = StringUtils.replace(css, "{paddingRight}", String.valueOf(articleMargin), false, 4, null);
        // As in buildArticleHtml, the bottom padding is the margin plus 56, for example 16 becomes
        // 72.
        css = StringUtils.replace(css, "{paddingBottom}", String.valueOf(articleMargin + 56), false, 4, null);
        css = StringUtils.replace(css, "{paddingLeft}", String.valueOf(articleMargin), false, 4, null);
        String backgroundColor = theme.getBackgroundColor();
        css = StringUtils.replace(css, "{backgroundColor}", backgroundColor == null ? "" : backgroundColor, false, 4, null);
        // The card's outer top and bottom margins come from the layout's padding values, matching
        // the inline path's marginTop and marginBottom.
        css = StringUtils.replace(css, "{marginTop}", String.valueOf(articlePageLayoutInfo.getPaddingTop()), false, 4, null);
        css = StringUtils.replace(css, "{marginBottom}", String.valueOf(articlePageLayoutInfo.getPaddingBottom()), false, 4, null);
        css = StringUtils.replace(css, "{primaryString}", theme.getPrimaryString(), false, 4, null);
        css = StringUtils.replace(css, "{textDecoration}", PrefsChecker.isUnderlineLinks(core) ? "underline" : "none", false, 4, null);
        css = StringUtils.replace(css, "{fontSize6}", String.valueOf(fontSize + 6), false, 4, null);
        css = StringUtils.replace(css, "{fontSize5}", String.valueOf(fontSize + 5), false, 4, null);
        css = StringUtils.replace(css, "{fontSize4}", String.valueOf(fontSize + 4), false, 4, null);
        css = StringUtils.replace(css, "{fontSize3}", String.valueOf(fontSize + 3), false, 4, null);
        css = StringUtils.replace(css, "{fontSize2}", String.valueOf(fontSize + 2), false, 4, null);
        css = StringUtils.replace(css, "{fontSize1}", String.valueOf(fontSize + 1), false, 4, null);
        css = StringUtils.replace(css, "{fontSize}", String.valueOf(fontSize), false, 4, null);
        css = StringUtils.replace(css, "{fontSizeN2}", String.valueOf(fontSize - 2), false, 4, null);
        css = StringUtils.replace(css, "{fontSizeN4}", String.valueOf(fontSize - 4), false, 4, null);
        css = StringUtils.replace(css, "{imgAltStyle}", imgAltStyle, false, 4, null);
        // Paragraph indent is 2em with the indent preference on, otherwise 0em.
        return StringUtils.replace(css, "{textIndent}", textIndent, false, 4, null);
    }

    // bit 8 of the mask selects the default withBackground = true
    public static String buildPageCss$default(ArticleHtmlBuilder articleHtmlBuilder, Core core, Item item, ArticlePageLayoutInfo articlePageLayoutInfo, boolean withBackground, int mask, Object marker) {
        // Only this mask bit is checked; any other bits leave the arguments as passed.
        if ((mask & 8) != 0) {
            withBackground = true;
        }
        return articleHtmlBuilder.buildPageCss(core, item, articlePageLayoutInfo, withBackground);
    }

    /**
     * WEB reads the web translation. Any other show type, including null, reads the feed
     * translation, using the same path layout as loadArticle.
     */
    public final String readTranslatedFile(Core core, String md5Id, ShowType showType) {
        return readCachedFile(core, md5Id, showType == ShowType.WEB ? ".web.translate.html" : ".feed.translate.html");
    }

    /**
     * Builds an email body in this order: article content, a dashed separator, a header linking
     * the article, and a bracketed footer. If loading the article throws ForceShowWebException,
     * the body is empty but the header and footer are still added.
     */
    public final String buildEmailContent(Core core, Item item, Feed feed, ShowType showType) {
        String headerTemplate = core.getResources().getString(R.string.article_sendto_email_header);
        String link = item.getLink();
        String title;
        // The assignment inside the condition picks the feed title when feed and title are
        // present, and the item title otherwise.
        if (feed == null || (title = feed.getTitle()) == null) {
            title = item.getTitle();
        }
        // The header resource is expected to hold one format slot, which receives the linked
        // title.
        String header = String.format(headerTemplate, "<a href=\"" + link + "\">" + title + "</a>");
        String footer = String.format(core.getResources().getString(R.string.article_sendto_email_footer), "<a href=\"https://play.google.com/store/apps/details?id=com.renvavel.feedme\">FeedMe</a>");
        Article article;
        try {
            article = getArticle(item, showType, core);
        } catch (ForceShowWebException e) {
            Logger.INSTANCE.logException(e);
            article = new Article(item.getId(), "", ShowType.WEB);
        }
        // Null content becomes "", so the StringBuilder always starts from a string.
        String content = article != null ? article.getContent() : null;
        String body = content != null ? content : "";
        return new StringBuilder(body).append("<br /><br />--------<br /><br />").append(header).append("<br /><br />[ ").append(footer).append(" ]<br />").toString();
    }

    /**
     * Turns plain text into an article page. Line endings are normalised, the text is split on the
     * "\n{2,}" delimiter, each piece is wrapped by toParagraphHtml and the pieces are joined with
     * no separator. It then calls buildArticleHtml with the header and card style on and summaries
     * off.
     */
    public final Article buildTextArticle(ArticlePageLayoutInfo articlePageLayoutInfo, Core core, Item item, Feed feed, String text, ShowType showType) {
        boolean layoutDirectionLtr = articlePageLayoutInfo.isLayoutDirectionLtr();
        String html = CollectionsKt.joinToString(TextUtils2.split(StringUtils.replace(text, "\r\n", "\n", false, 4, null), new String[]{"\n{2,}"}, false, 0, 6, null), "", "", "", -1, "...", ArticleHtmlBuilder::toParagraphHtml);
        return new Article(item.getId(), buildArticleHtml(core, item, getArticleMargin(core), core.getDataManager().toDp(articlePageLayoutInfo.getWidth()), feed, html, showType, articlePageLayoutInfo.getPaddingTop(), articlePageLayoutInfo.getPaddingBottom(), true, layoutDirectionLtr, true, false), showType);
    }

    /**
     * Escapes the five HTML-special characters, so `Tom & "Jerry"` becomes `Tom &amp;
     * &quot;Jerry&quot;`. It reads text.length() directly, so callers replace a null value with ""
     * first.
     */
    private static String escapeHtml(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Single newlines inside a paragraph become line breaks: "a\nb" becomes "<p>a<br>b</p>".
     */
    public static CharSequence toParagraphHtml(String paragraph) {
        return "<p>" + StringUtils.replace(paragraph, "\n", "<br>", false, 4, null) + "</p>";
    }

    static {
        // The skeleton classes use the shimmer animation, which moves a 200px gradient across each
        // block every 1.2 s. The card-container padding and margins mirror the container div that
        // buildArticleHtml writes inline.
        STYLE_TEMPLATE = "\n     <style>\n         body {\n            {maxWidthStyle}\n            {bodyBg}\n            background: {basegroundColor};\n            text-align: {textAlign};\n            font-family: \"{contentFont}\";\n            color: {primaryTextColor};\n            font-size: {fontSize}px;\n            line-height: {lineHeight}%;\n            {overflowCss}\n        }\n        /* 基础容器样式 */\n        .card-container {\n            padding: {paddingTop}px {paddingRight}px {paddingBottom}px {paddingLeft}px;\n            background: {backgroundColor};\n            border-radius: 12px;\n            margin: {marginTop}px 0px {marginBottom}px 0px;\n        }\n\n        /* --- 骨架屏核心动画与样式 --- */\n        .skeleton {\n            background-color: {skeletonColor};\n            background-image: linear-gradient(\n                90deg,\n                rgba(255, 255, 255, 0),\n                rgba(255, 255, 255, {skeletonAlpha}),\n                rgba(255, 255, 255, 0)\n            );\n            background-size: 200px 100%;\n            background-repeat: no-repeat;\n            border-radius: 32px;\n            display: inline-block;\n            line-height: 1;\n            width: 100%;\n            animation: shimmer 1.2s infinite ease-in-out;\n        }\n\n        @keyframes shimmer {\n            0% { background-position: -200px 0; }\n            100% { background-position: calc(200px + 100%) 0; }\n        }\n\n        /* 辅助类：控制骨架块的高度、宽度和圆角 */\n        .sk-text { height: 14px; margin-bottom: 8px; }\n        .sk-title { height: 32px; margin-bottom: 0px; }\n        .divider { height: 2px;background-color: {skeletonColor};margin: 10px 0px 10px 0px;border-radius: 1px; }\n        /* 布局结构模拟 */\n        .header-row { display: flex; justify-content: space-between; margin-bottom: 4px; align-items: center; }\n        \n        /* 灰色背景块 (如 AI Summary 和字数统计) */\n        .gray-block {\n            background-color: {skeletonColor}; /* 浅灰色背景 */\n            border-radius: 8px;\n            padding: 24px;\n            margin-bottom: 16px;\n            display: flex;\n            align-items: center;\n            justify-content: space-between;\n        }\n\n        /* 正文模拟区域 */\n        .body-content { margin-top: 20px; }\n        .w-100 { width: 100%; }\n        .w-75 { width: 75%; }\n        .w-50 { width: 50%; }\n        .w-25 { width: 25%; }\n        .w-12 { width: 12%; }\n         \n        a { color: {primaryString};text-decoration: {textDecoration};{overflowCss}}\n          \n        h1 { font-size: {fontSize5}px; }\n        h2 { font-size: {fontSize4}px; }\n        h3 { font-size: {fontSize3}px; }\n        h4 { font-size: {fontSize2}px; }\n        h5 { font-size: {fontSize1}px; }\n        h6 { font-size: {fontSize}px; }\n        \n        .icon-audio {display: inline-block;width: 100%; height: 112px; background: url(file:///android_asset/audio.png) no-repeat center;background-size: 36px;}\n        .icon-video {display: inline-block;width: 100%; height: 112px; background: url(file:///android_asset/video.png) no-repeat center;background-size: 36px;}\n        \n        pre{white-space: pre-wrap;line-height: 1.25em;overflow: auto;overflow-y: hidden;color:{secondaryTextColor};border-radius: 4px;padding: 0.8em 0.8em;font-size: 0.8em;background-color:{basegroundColor};}\n        code{color:{secondaryTextColor};border-radius: 4px;padding: 0.2em 0.4em;font-size: 0.8em;background-color:{basegroundColor};}\n        \n        .header{margin-bottom:30px;}\n        .topper{display: inline-block;width: 100%;}\n        .text-primary {\n            font-family:\"{mainFont}\";\n            font-weight: bold;\n            font-size: {fontSize6}px;\n            border-bottom: 1px solid {secondaryTextColor};\n            padding:10px 0;\n            margin-bottom:10px;\n            line-height: 1.25em;\n        }\n        .text-secondary {\n            font-family:\"{commentFont}\";\n            color:{secondaryTextColor};\n            font-size: {fontSizeN4}px;\n        }\n        /* img的样式 */\n        .img-wraper{text-align:center;padding:16px 0 16px 0;margin:0px 0px;border-radius:12px;}\n        .img-container{-webkit-tap-highlight-color:rgba(0,0,0,0);border-bottom: 0px;text-decoration: none;border-radius:12px;}\n        .img-box{border-radius:12px;}\n        img{max-width:100%;border-radius:12px;}\n        .img-alt {\n            {imgAltStyle}\n        }\n        /* svg的样式 */\n        svg{width:16px;height:16px;}\n        /* video的样式 */\n        video{margin:0px 0px;background-color:#000000;border-radius:12px;}\n        .video{text-align:center;margin:0px 0px;border-radius:12px;}\n        .video-wraper{margin:0px 0px;position:relative;background-color:#000000;border-radius:12px;}\n        .video-wraper-img{position:absolute;display: inline-block;width:100%;height: 100%;}\n        .video-wraper-indicator{position:absolute;display: inline-block;width:100%;height: 100%;background: url(file:///android_asset/video.png) no-repeat center;background-size: 36px;}\n        .video-disable{margin:0px 0px;background-color:#000000;border-radius:12px;padding:24px;color:#ffffff;}\n\n        /* rss feed中 enclosure的样式 */\n        .enclosure{font-family:\"{commentFont}\";font-style: italic;color:{secondaryTextColor};font-size: {fontSizeN4}px;line-height: 100%;margin:20px 0;}\n        /* quote的样式 */\n        blockquote{font-family:\"{commentFont}\";margin: 0px 8px;border-left: 1px solid {secondaryTextColor};padding-left: 8px;font-style: italic;font-size: {fontSizeN2}px;}\n        /* mobilizer引擎说明的样式 */\n        .mobilizer{font-family:\"{commentFont}\";font-style: italic;color:{secondaryTextColor};font-size: {fontSizeN4}px;}\n        /* 阅读时间预估框 */\n        .play-time{font-family:\"{commentFont}\";font-style: italic;color:{secondaryTextColor};font-size: {fontSizeN4}px;background-color:{basegroundColor};margin:16px;padding:16px;align:center;border-radius:12px;}\n        .video-out-link{text-align:center;}\n        /* 段首缩进 */\n        p{text-indent: {textIndent}em;}\n        figcaption{text-align: center;font-family:\"{commentFont}\";color:{secondaryTextColor};font-size: {fontSizeN2}px;}\n    </style>\n";
        // Block widths are fixed or percentage classes, so the placeholder roughly matches the
        // real header's layout.
        SKELETON_HEADER = "<!-- 顶部时间与来源 -->\n<div class=\"header-row\">\n    <div class=\"skeleton sk-text\" style=\"width: 150px;\"></div> <!-- 时间 -->\n    <div class=\"skeleton sk-text\" style=\"width: 80px;\"></div>  <!-- Feed/Web -->\n</div>\n<!-- 标题 -->\n<div class=\"skeleton sk-title w-75\"></div>\n<div class=\"divider\"></div>\n<!-- 作者/来源信息 -->\n<div class=\"skeleton sk-text w-50\" style=\"margin-top: 4px;\"></div>";
        SKELETON_CONTENT = "<!-- 字数统计块 (灰色背景) -->\n<div style=\"padding-left: 32px;padding-right: 32px;margin-top: 16px;margin-bottom: 24px;\"> \n    <div class=\"gray-block\" style=\"justify-content: left;\">\n        <div class=\"skeleton sk-text w-50\" style=\"margin-bottom: 0px;\"></div>\n    </div>\n</div>\n<!-- 正文内容模拟 -->\n<div class=\"body-content\">\n    <div class=\"skeleton sk-text\"></div>\n    <div class=\"skeleton sk-text\"></div>\n    <div class=\"skeleton sk-text\"></div>\n    <div class=\"skeleton sk-text w-25\"></div>\n</div>";
        // The tokens here are filled only by buildPageWithHeader; the skeleton page uses
        // SKELETON_HEADER instead.
        HEADER_TEMPLATE = "<div class=\"header\">\n    <div class=\"topper\">\n        <div class=\"text-secondary\" style=\"float:{start};\">{date}</div>\n        <div class=\"text-secondary\" style=\"float:{end};\">{showTypeLink}</div>\n    </div>\n    <div class=\"text-primary\" style=\"{directionStyleForTitle}\">{link}</div> \n    <div class=\"text-secondary\" style=\"{directionStyleForAuthorAndFeedTitle}\">{author} @ <a href=\"feedme://article?feedId={feedId}&title={title}\">{feedTitle}</a></div>\n</div>";
        // The viewport meta tag is present only in this template, not in the page built by
        // buildArticleHtml.
        PAGE_TEMPLATE = "<!DOCTYPE html>\n<html>\n<head>\n    <meta charset=\"UTF-8\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n    {style}\n</head>\n<body>\n<div class=\"card-container\">\n    {skeleton_header}\n    {skeleton_content}\n</div>\n</body>\n</html>";
    }

    public static /* synthetic */ Article buildTextArticle$default(ArticleHtmlBuilder articleHtmlBuilder, ArticlePageLayoutInfo articlePageLayoutInfo, Core core, Item item, Feed feed, String text, ShowType showType, int mask, Object marker) {
        // When bit 32 is set, the show type is replaced by FEED before delegating.
        if ((mask & 32) != 0) {
            showType = ShowType.FEED;
        }
        return articleHtmlBuilder.buildTextArticle(articlePageLayoutInfo, core, item, feed, text, showType);
    }

    /**
     * Loads the content through getArticle, so ForceShowWebException reaches the caller. The page
     * is labelled with the show type the cache lookup actually returned rather than the one
     * requested, so an AUTO request shows WEB or FEED. Summaries are allowed here.
     */
    public final Article buildArticle(ArticlePageLayoutInfo articlePageLayoutInfo, Core core, Item item, ShowType showType, Feed feed, boolean showHeader, boolean cleanContent, boolean cardStyle) throws ForceShowWebException {
        Article article = getArticle(item, showType, core);
        String content = article.getContent();
        // cleanContent passes the body through TextCleaner.clean before it is wrapped.
        String body = cleanContent ? TextCleaner.clean(content) : content;
        boolean layoutDirectionLtr = articlePageLayoutInfo.isLayoutDirectionLtr();
        return new Article(item.getId(), buildArticleHtml(core, item, getArticleMargin(core), core.getDataManager().toDp(articlePageLayoutInfo.getWidth()), feed, body, article.getShowType(), articlePageLayoutInfo.getPaddingTop(), articlePageLayoutInfo.getPaddingBottom(), showHeader, layoutDirectionLtr, cardStyle, true), article.getShowType());
    }

    public final String buildMobilizerErrorArticle(WindowHost windowHost, Core core, Item item, int marginTop, int marginBottom) {
        String errorMsg;
        // A layout direction of 0 is the platform's left-to-right value, so any other value lays
        // the page out right-to-left.
        boolean layoutDirectionLtr = windowHost.getWindow().getDecorView().getLayoutDirection() == 0;
        MobilizerInfo mobilizerInfo = item.getMobilizerInfo();
        String mobilizer = null;
        if (mobilizerInfo == null) {
            errorMsg = null;
        } else {
            errorMsg = mobilizerInfo.getErrorMsg();
        }
        if (errorMsg != null && StringUtils.startsWith(errorMsg, "NEED_LOGIN:", false, 2, null)) {
            errorMsg = "<a href=\"fmlogin://" + TextUtils2.substringAfter(errorMsg, "NEED_LOGIN:") + "\">" + core.getString(R.string.mobilizer_need_login) + "</a>";
        } else if (errorMsg == null) {
            errorMsg = "";
        }
        String failedText = core.getString(R.string.mobilizer_failed);
        MobilizerInfo mobilizerInfo2 = item.getMobilizerInfo();
        if (mobilizerInfo2 != null) {
            mobilizer = mobilizerInfo2.getMobilizer();
        }
        // The failure text and message are followed by the markup MobilizerTag builds for the
        // mobilizer name, with "" when there is none.
        String html = "<div align=\"center\" class=\"text-secondary\" style=\"padding: 20px;\">" + failedText + "<br/><p class=\"mobilizer\">" + errorMsg + "</div>" + MobilizerTag.getMobilizerHtml(mobilizer != null ? mobilizer : "");
        // Uses no feed, the WEB show type, a header, card style and no summary. The width comes
        // from the host window instead of layout info.
        return buildArticleHtml(core, item, getArticleMargin(core), core.getDataManager().toDp(WindowUtils.getWidth(windowHost)), null, html, ShowType.WEB, marginTop, marginBottom, true, layoutDirectionLtr, true, false);
    }

    /**
     * Builds the same error markup as buildMobilizerErrorArticle, but takes width, margins and
     * direction from ArticlePageLayoutInfo instead of a window.
     */
    public final String buildMobilizerErrorPage(Core core, Item item, ArticlePageLayoutInfo articlePageLayoutInfo) {
        String errorMsg;
        String mobilizer = null;
        MobilizerInfo mobilizerInfo = item.getMobilizerInfo();
        if (mobilizerInfo == null) {
            errorMsg = null;
        } else {
            errorMsg = mobilizerInfo.getErrorMsg();
        }
        if (errorMsg != null && StringUtils.startsWith(errorMsg, "NEED_LOGIN:", false, 2, null)) {
            errorMsg = "<a href=\"fmlogin://" + TextUtils2.substringAfter(errorMsg, "NEED_LOGIN:") + "\">" + core.getString(R.string.mobilizer_need_login) + "</a>";
        } else if (errorMsg == null) {
            errorMsg = "";
        }
        String failedText = core.getString(R.string.mobilizer_failed);
        MobilizerInfo mobilizerInfo2 = item.getMobilizerInfo();
        if (mobilizerInfo2 != null) {
            mobilizer = mobilizerInfo2.getMobilizer();
        }
        String html = "<div align=\"center\" class=\"text-secondary\" style=\"padding: 20px;\">" + failedText + "<br/><p class=\"mobilizer\">" + errorMsg + "</div>" + MobilizerTag.getMobilizerHtml(mobilizer != null ? mobilizer : "");
        return buildArticleHtml(core, item, getArticleMargin(core), core.getDataManager().toDp(articlePageLayoutInfo.getWidth()), null, html, ShowType.WEB, articlePageLayoutInfo.getPaddingTop(), articlePageLayoutInfo.getPaddingBottom(), true, articlePageLayoutInfo.isLayoutDirectionLtr(), true, false);
    }

    /**
     * The loader image comes from the current theme. A null show type and null feed are passed,
     * and summaries are off.
     */
    public final String buildLoadingPage(Core core, Item item, ArticlePageLayoutInfo articlePageLayoutInfo) {
        return buildArticleHtml(core, item, getArticleMargin(core), core.getDataManager().toDp(articlePageLayoutInfo.getWidth()), null, StringUtils.replace(LOADING_HTML, "{ajaxLoaderPacman}", PrefsChecker.getTheme(core).getAjaxLoaderPacman(), false, 4, null), null, articlePageLayoutInfo.getPaddingTop(), articlePageLayoutInfo.getPaddingBottom(), true, articlePageLayoutInfo.isLayoutDirectionLtr(), true, false);
    }

    /**
     * The style is built with a null item, so feed settings do not apply and image alt captions
     * are hidden. Both slots receive only static placeholder blocks.
     */
    public final String buildSkeletonPage(Core core, ArticlePageLayoutInfo articlePageLayoutInfo) {
        ThemeBean theme = PrefsChecker.getTheme(core);
        int articleMargin = getArticleMargin(core);
        int screenWidth = core.getDataManager().toDp(articlePageLayoutInfo.getWidth());
        String page = StringUtils.replace(PAGE_TEMPLATE, "{style}", buildPageCss(core, null, articlePageLayoutInfo, true), false, 4, null);
        page = StringUtils.replace(page, "{skeleton_header}", SKELETON_HEADER, false, 4, null);
        page = StringUtils.replace(page, "{skeleton_content}", SKELETON_CONTENT, false, 4, null);
        page = StringUtils.replace(page, "{maxWidthStyle}", screenWidth > 640 ? "max-width: 640px;margin: 0 auto;" : "", false, 4, null);
        page = StringUtils.replace(page, "{skeletonColor}", theme.isDark() ? "#ffffff11" : "#00000011", false, 4, null);
        page = StringUtils.replace(page, "{skeletonAlpha}", theme.isDark() ? "0.1" : "0.6", false, 4, null);
        String basegroundColor = theme.getBasegroundColor();
        page = StringUtils.replace(page, "{basegroundColor}", basegroundColor == null ? "" : basegroundColor, false, 4, null);
        page = StringUtils.replace(page, "{paddingTop}", String.valueOf(articleMargin), false, 4, null);
        page = StringUtils.replace(page, "{paddingRight}", String.valueOf(articleMargin), false, 4, null);
        page = StringUtils.replace(page, "{paddingBottom}", String.valueOf(articleMargin + 56), false, 4, null);
        page = StringUtils.replace(page, "{paddingLeft}", String.valueOf(articleMargin), false, 4, null);
        String backgroundColor = theme.getBackgroundColor();
        page = StringUtils.replace(page, "{backgroundColor}", backgroundColor == null ? "" : backgroundColor, false, 4, null);
        page = StringUtils.replace(page, "{marginTop}", String.valueOf(articlePageLayoutInfo.getPaddingTop()), false, 4, null);
        return StringUtils.replace(page, "{marginBottom}", String.valueOf(articlePageLayoutInfo.getPaddingBottom()), false, 4, null);
    }

    /**
     * Shows the real header above skeleton body lines, so the title is visible while content
     * loads. Its escaping matches buildArticleHtml: author and feed title are HTML-escaped, and
     * the feed id and title are URL-encoded for the link.
     */
    public final String buildPageWithHeader(Core core, Item item, ArticlePageLayoutInfo articlePageLayoutInfo, ShowType showType, Feed feed) {
        ThemeBean theme = PrefsChecker.getTheme(core);
        int articleMargin = getArticleMargin(core);
        int screenWidth = core.getDataManager().toDp(articlePageLayoutInfo.getWidth());
        boolean layoutDirectionLtr = articlePageLayoutInfo.isLayoutDirectionLtr();
        String startFloat = layoutDirectionLtr ? "left" : "right";
        String endFloat = layoutDirectionLtr ? "right" : "left";
        // The title is highlighted exactly as in buildArticleHtml, so the header does not change
        // once the full page replaces it.
        String title = HighlightUtil.INSTANCE.getHighlightString2(item.getTitle(), core.getManagers().getHighlighterManager().getHighlighters());
        String link = item.getLink();
        String date = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(item.getPublisheddate());
        String header = StringUtils.replace(HEADER_TEMPLATE, "{start}", startFloat, false, 4, null);
        header = StringUtils.replace(header, "{end}", endFloat, false, 4, null);
        header = StringUtils.replace(header, "{date}", date, false, 4, null);
        ShowType.Companion companion = ShowType.Companion;
        header = StringUtils.replace(header, "{showTypeLink}", companion.getLink(showType), false, 4, null);
        StyleBuilder styleBuilder = StyleBuilder.INSTANCE;
        header = StringUtils.replace(header, "{directionStyleForTitle}", styleBuilder.getDirectionStyle(title), false, 4, null);
        header = StringUtils.replace(header, "{link}", companion.getLink2(title, link), false, 4, null);
        String author = item.getAuthor();
        if (author == null) {
            author = "";
        }
        String feedTitle = feed != null ? feed.getTitle() : null;
        String feedTitleText = feedTitle == null ? "" : feedTitle;
        // The direction style is computed from the combined "author @ feed title" text, matching
        // the author line in buildArticleHtml.
        header = StringUtils.replace(header, "{directionStyleForAuthorAndFeedTitle}", styleBuilder.getDirectionStyle(new StringBuilder(author).append(" @ ").append(feedTitleText).toString()), false, 4, null);
        String author2 = item.getAuthor();
        header = StringUtils.replace(header, "{author}", escapeHtml(author2 == null ? "" : author2), false, 4, null);
        String feedId = feed != null ? feed.getId() : null;
        header = StringUtils.replace(header, "{feedId}", URLEncoder.encode(feedId == null ? "" : feedId), false, 4, null);
        String feedTitle2 = feed != null ? feed.getTitle() : null;
        header = StringUtils.replace(header, "{title}", URLEncoder.encode(feedTitle2 == null ? "" : feedTitle2), false, 4, null);
        String feedTitle3 = feed != null ? feed.getTitle() : null;
        header = StringUtils.replace(header, "{feedTitle}", escapeHtml(feedTitle3 == null ? "" : feedTitle3), false, 4, null);
        // The style is built for this item, so the feed's alt-caption setting applies. The header
        // goes into the skeleton header slot.
        String page = StringUtils.replace(PAGE_TEMPLATE, "{style}", buildPageCss(core, item, articlePageLayoutInfo, true), false, 4, null);
        page = StringUtils.replace(page, "{skeleton_header}", header, false, 4, null);
        page = StringUtils.replace(page, "{skeleton_content}", SKELETON_CONTENT, false, 4, null);
        page = StringUtils.replace(page, "{maxWidthStyle}", screenWidth > 640 ? "max-width: 640px;margin: 0 auto;" : "", false, 4, null);
        page = StringUtils.replace(page, "{skeletonColor}", theme.isDark() ? "#ffffff11" : "#00000011", false, 4, null);
        page = StringUtils.replace(page, "{skeletonAlpha}", theme.isDark() ? "0.1" : "0.6", false, 4, null);
        String basegroundColor = theme.getBasegroundColor();
        page = StringUtils.replace(page, "{basegroundColor}", basegroundColor == null ? "" : basegroundColor, false, 4, null);
        page = StringUtils.replace(page, "{paddingTop}", String.valueOf(articleMargin), false, 4, null);
        page = StringUtils.replace(page, "{paddingRight}", String.valueOf(articleMargin), false, 4, null);
        page = StringUtils.replace(page, "{paddingBottom}", String.valueOf(articleMargin + 56), false, 4, null);
        page = StringUtils.replace(page, "{paddingLeft}", String.valueOf(articleMargin), false, 4, null);
        String backgroundColor = theme.getBackgroundColor();
        page = StringUtils.replace(page, "{backgroundColor}", backgroundColor == null ? "" : backgroundColor, false, 4, null);
        page = StringUtils.replace(page, "{marginTop}", String.valueOf(articlePageLayoutInfo.getPaddingTop()), false, 4, null);
        return StringUtils.replace(page, "{marginBottom}", String.valueOf(articlePageLayoutInfo.getPaddingBottom()), false, 4, null);
    }

    // bits 8 and 16 of the mask select null defaults for showType and feed
    public static String buildPageWithHeader$default(ArticleHtmlBuilder articleHtmlBuilder, Core core, Item item, ArticlePageLayoutInfo articlePageLayoutInfo, ShowType showType, Feed feed, int mask, Object marker) {
        if ((mask & 8) != 0) {
            showType = null;
        }
        if ((mask & 16) != 0) {
            feed = null;
        }
        return articleHtmlBuilder.buildPageWithHeader(core, item, articlePageLayoutInfo, showType, feed);
    }
}
