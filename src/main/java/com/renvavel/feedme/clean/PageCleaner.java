/*
 * Converts article HTML into filtered HTML. HtmlCleaner parses the input into a tree, then a
 * depth-first walk looks up each element's lower-cased name in a tag-to-handler map. The handler
 * writes the start tag, attributes and end tag, while the walk copies text and recurses into
 * children. The map lives in one lazily created static instance: fixed handlers are added once,
 * and the video, iframe and embed handlers are replaced on every parse so they carry the latest
 * screen info and preferences.
 */
package com.renvavel.feedme.clean;

import com.renvavel.coordinator.ScreenInfo;
import com.renvavel.feedme.ui.preference.MainPreferences;
import com.renvavel.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.htmlcleaner.BaseToken;
import org.htmlcleaner.ContentNode;
import org.htmlcleaner.EndTagToken;
import org.htmlcleaner.HtmlCleaner;
import org.htmlcleaner.TagNode;

public class PageCleaner {

    private static PageCleaner instance;

    /**
     * Keys must be lower case because lookups lower-case the element name; names absent here get a
     * fresh UnknowTag.
     */
    private Map<String, BaseTag> tagConfigs = new HashMap<String, BaseTag>();

    private static PageCleaner getInstance(ScreenInfo screenInfo, MainPreferences mp) {
        if (instance == null) {
            instance = new PageCleaner();
            instance.init();
        }
        // This runs on every call, not only the first, and overwrites the three screen-dependent
        // entries, so a parse uses the ScreenInfo and preferences passed most recently.
        instance.init2(screenInfo, mp);
        return instance;
    }

    public static String parseArticle(String contentWorking, ScreenInfo screenInfo, MainPreferences mp) {
        // A null article yields an empty string rather than an exception.
        if (contentWorking == null) {
            return "";
        }
        try {
            HtmlCleaner cleaner = new HtmlCleaner();
            TagNode node = cleaner.clean(contentWorking);

            StringBuilder sb = getInstance(screenInfo, mp).cleanerNodeToString(node);
            return sb.toString();

        } catch (Throwable e) {
            // Any Throwable, including one raised inside a tag handler, is logged and the raw
            // input is returned unchanged, so the caller still gets the text.
            LogUtils.error(e);
            return contentWorking;
        }
    }

    private void init() {
        // init tags
        tagConfigs.put("a", new DefaultTag("a", true, true, "href"));
        tagConfigs.put("audio", new AudioTag());
        tagConfigs.put("img", new ImgTag());
        tagConfigs.put("feedme", new DefaultTag("feedme", true, true, "class"));
        tagConfigs.put("blockquote", new BlockQuoteTag());
        tagConfigs.put("h1", new DefaultTag("h1", true, true));
        tagConfigs.put("h2", new DefaultTag("h2", true, true));
        tagConfigs.put("h3", new DefaultTag("h3", true, true));
        tagConfigs.put("h4", new DefaultTag("h4", true, true));
        tagConfigs.put("h5", new DefaultTag("h5", true, true));
        tagConfigs.put("h6", new DefaultTag("h6", true, true));
        tagConfigs.put("script", new DefaultTag("script", false, false));
        tagConfigs.put("select", new DefaultTag("select", false, false));
        tagConfigs.put("input", new DefaultTag("input", false, false));
        tagConfigs.put("textarea", new DefaultTag("textarea", false, false));
        tagConfigs.put("html", new DefaultTag("html", false, true));
        tagConfigs.put("head", new DefaultTag("head", false, false));
        tagConfigs.put("body", new DefaultTag("body", false, true));
        tagConfigs.put("form", new DefaultTag("form", false, true));
        tagConfigs.put("figure", new DefaultTag("figure", false, true));
        tagConfigs.put("mobilizer", new MobilizerTag("mobilizer"));
    }

    public void init2(ScreenInfo screenInfo, MainPreferences mp) {
        tagConfigs.put("video", new VideoTag(screenInfo));
        tagConfigs.put("iframe", new IFrameTag("iframe", screenInfo, mp));
        tagConfigs.put("embed", new IFrameTag("embed", screenInfo, mp));
    }

    private StringBuilder cleanerNodeToString(TagNode node) {
        StringBuilder sb = new StringBuilder();
        return clean(sb, node);
    }

    private StringBuilder clean(StringBuilder sb, TagNode currentNode) {
        String tagName = currentNode.getName().toLowerCase();

        // get tag clean config
        BaseTag tagConfig = tagConfigs.get(tagName);
        if (tagConfig == null) {
            // A new instance is made for each unmapped element, so nothing carries from one
            // element to the next.
            tagConfig = new UnknowTag();
        }

        // clean tag
        tagConfig.beforeClean(sb, currentNode);
        tagConfig.onTagStart(sb, currentNode);
        tagConfig.onAttributes(sb, currentNode);
        // When the handler reports its body is not reserved, the whole subtree, text included, is
        // dropped, though the handler's own start and end output still appears.
        if (tagConfig.isBodyReserved()) {
            for (BaseToken token : currentNode.getAllChildren()) {
                if (token instanceof TagNode) {
                    clean(sb, (TagNode) token);
                } else if (token instanceof ContentNode) {
                    // Text is appended exactly as HtmlCleaner holds it, with no re-encoding here.
                    sb.append(((ContentNode) token).getContent());
                } else if (token instanceof EndTagToken) {
                    EndTagToken endTag = (EndTagToken) token;
                    sb.append("</").append(endTag.getName()).append(">");
                }
            }
        }
        tagConfig.onTagEnd(sb, currentNode);
        tagConfig.afterClean(sb, currentNode);

        return sb;
    }

}
