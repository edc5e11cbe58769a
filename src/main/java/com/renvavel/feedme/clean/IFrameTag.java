/*
 * Rewrites iframe and embed elements into player markup sized to the screen. onTagStart reads src
 * and picks an EmbedVideo by substring match, storing it in the video field. onAttributes, which
 * PageCleaner calls right after, appends that object's body. The two calls therefore share state
 * and must run in that order on the same node.
 */
package com.renvavel.feedme.clean;

import com.renvavel.coordinator.ScreenInfo;
import com.renvavel.feedme.ui.preference.MainPreferences;

import org.htmlcleaner.TagNode;

public class IFrameTag extends BaseTag {

    public static final int DEFAULT_WIDTH = 640;
    public static final int DEFAULT_HEIGHT = 390;
    /**
     * Each entry is matched as a plain substring anywhere in src, in array order. A youtube src
     * has no branch below, so the loop keeps scanning.
     */
    private static final String[] supportSites = new String[] { "www.youtube.com/embed/", "player.youku.com/embed/", "player.youku.com/player.php/sid/",
            "https://p.bokecc.com/flash/player.swf?", "platform.twitter.com/embed/" };
    private MainPreferences mp;
    private ScreenInfo screenInfo;
    private EmbedVideo video;

    public IFrameTag(String tagName, ScreenInfo screenInfo, MainPreferences mp) {
        super(tagName, true, false);
        this.screenInfo = screenInfo;
        this.mp = mp;
    }

    @Override
    public void beforeClean(StringBuilder sb, TagNode currentNode) {
    }

    @Override
    public void onTagStart(StringBuilder sb, TagNode currentNode) {
        // 解析嵌入视频
        String iframeVideoCode = currentNode.getAttributeByName("src");
        video = getSupportSite(iframeVideoCode);
    }

    @Override
    public void onAttributes(StringBuilder sb, TagNode currentNode) {
        if (video != null) {
            int width = screenInfo.widthDpi;
            // Integer division keeps the 640:390 ratio; for example, widthDpi 360 gives
            // 360*390/640 = 219.
            int height = width * DEFAULT_HEIGHT / DEFAULT_WIDTH; // DEFAULT_WIDTH,DEFAULT_HEIGHT为默认视频长宽
            sb.append(video.getBody(width, height, currentNode));
        }
    }

    @Override
    public void onTagEnd(StringBuilder sb, TagNode currentNode) {
    }

    @Override
    public void afterClean(StringBuilder sb, TagNode currentNode) {
    }

    private EmbedVideo getSupportSite(String iframeVideoCode) {
        if (iframeVideoCode == null) {
            return null;
        }
        for (int i = 0; i < supportSites.length; i++) {
            if (iframeVideoCode.indexOf(supportSites[i]) != -1) {
                if ("player.youku.com/embed/".equals(supportSites[i])) {
                    return new EmbedYouku(iframeVideoCode, mp.getLab_video_preview());
                }
                if ("player.youku.com/player.php/sid/".equals(supportSites[i])) {
                    return new EmbedYoukuTwo(iframeVideoCode, mp.getLab_video_preview());
                }
                if ("https://p.bokecc.com/flash/player.swf?".equals(supportSites[i])) {
                    return new EmbedCc(iframeVideoCode, mp.getLab_video_preview());
                }
                if ("platform.twitter.com/embed/".equals(supportSites[i])) {
                    return new EmbedTwitter(iframeVideoCode);
                }
            }
        }
        // Any non-null src that hits no branched entry, youtube included, ends here, so only a
        // missing src leaves video null.
        return new EmbedDefault(iframeVideoCode, mp.getLab_video_preview());
    }
}
