/*
 * Replaces a video element with a new player tag sized to the screen width. onAttributes takes src
 * from the element itself or, failing that, from its first source child that has one. It then
 * appends markup built by getNewVideo; every other hook writes nothing.
 */
package com.renvavel.feedme.clean;

import android.text.TextUtils;

import com.renvavel.coordinator.ScreenInfo;

import org.htmlcleaner.TagNode;

public class VideoTag extends BaseTag {

    private ScreenInfo screenInfo;

    public VideoTag(ScreenInfo screenInfo) {
        super("video", true, false);
        this.screenInfo = screenInfo;
    }

    @Override
    public void beforeClean(StringBuilder sb, TagNode currentNode) {
    }

    @Override
    public void onTagStart(StringBuilder sb, TagNode currentNode) {
    }

    @Override
    public void onAttributes(StringBuilder sb, TagNode currentNode) {
        String poster = currentNode.getAttributeByName("poster");
        String src = currentNode.getAttributeByName("src");
        // Child names are compared exactly with "source"; source children without src are skipped,
        // and the loop stops at the first one that has it.
        if (src == null) {
            TagNode[] childNodes = currentNode.getChildTags();
            for (int i = 0; i < childNodes.length; i++) {
                TagNode childTagNode = childNodes[i];
                if ("source".equals(childTagNode.getName())) {
                    src = childTagNode.getAttributeByName("src");
                    if (src != null) {
                        break;
                    }
                }
            }
        }
        if (src == null) {
            // With no playable source found, the element produces no output at all.
            return;
        }

        int width = screenInfo.widthDpi;
        int height = width * IFrameTag.DEFAULT_HEIGHT / IFrameTag.DEFAULT_WIDTH; // DEFAULT_WIDTH,DEFAULT_HEIGHT为默认视频长宽
        String newVideo = getNewVideo(src, poster, width, height);
        sb.append(newVideo);
    }

    private static final String VIDEO_HTML = "<video controls=\"controls\" poster=\"%s\" style=\"width: %spx;\"><source src=\"%s\"></video>";

    public static String getNewVideo(String src, String poster, int width, int height) {
        // poster and src are HTML-escaped before going into quoted attributes, and a null poster
        // becomes an empty attribute. For example, src a&b.mp4 at width 360 gives <source
        // src="a&amp;b.mp4"> and a style of width: 360px.
        String newVideo = String.format(
                VIDEO_HTML,
                TextUtils.htmlEncode(poster == null ? "" : poster),
                width,
                TextUtils.htmlEncode(src));
        return newVideo;
    }

    @Override
    public void onTagEnd(StringBuilder sb, TagNode currentNode) {
    }

    @Override
    public void afterClean(StringBuilder sb, TagNode currentNode) {
    }

}
