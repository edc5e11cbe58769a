/*
 * Declares a final RssParser class that has no members.
 */
package com.renvavel.feedme.lib.rss.parser;

public final class RssParser {
}
