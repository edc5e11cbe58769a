/*
 * Holds an article's lead image URL and content as public strings.
 */
package com.renvavel.feedme;

public class MercuryArticle {

    public String lead_image_url;
    public String content;
}
