/*
 * Holds one parsed block: type 1 text or type 2 image source, in content.
 */
package com.renvavel.htmlview;

public class HtmlItem {
    public int type;
    public String content;
}
