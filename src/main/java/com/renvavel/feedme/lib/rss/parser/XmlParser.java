/*
 * Nests ParserListener inside XmlParser: callbacks for tags, text and attribute maps, plus a stop
 * check given the tag and depth.
 */
package com.renvavel.feedme.lib.rss.parser;

import java.util.Map;

public final class XmlParser {
    public interface ParserListener {
        boolean stop(String tag, int depth);
        void onText(String tag, String text);
        void onTag(String tag);
        void onAttr(String tag, Map<String, String> attrs);
    }
}
