/*
 * Mutable holder for one article's parsed fields, all kept as strings with plain getters and
 * setters. There is no constructor logic, so every field is null until its setter runs.
 */
package com.renvavel.feedme.bo;

public final class ReadabilityArticle {
    public final String getAuthor() {
        return this.author;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDirection() {
        return this.direction;
    }

    public final String getDomain() {
        return this.domain;
    }

    public final String getExcerpt() {
        return this.excerpt;
    }

    public final String getNext_page_id() {
        return this.next_page_id;
    }

    public final String getShort_url() {
        return this.short_url;
    }

    public final String getTotal_pages() {
        return this.total_pages;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Word count is stored as a string, as are total pages, so a caller that needs a number has to
     * parse it.
     */
    public final String getWord_count() {
        return this.word_count;
    }

    public final void setAuthor(String str) {
        this.author = str;
    }

    public final void setContent(String str) {
        this.content = str;
    }

    public final void setDirection(String str) {
        this.direction = str;
    }

    public final void setDomain(String str) {
        this.domain = str;
    }

    public final void setExcerpt(String str) {
        this.excerpt = str;
    }

    public final void setNext_page_id(String str) {
        this.next_page_id = str;
    }

    public final void setShort_url(String str) {
        this.short_url = str;
    }

    public final void setTotal_pages(String str) {
        this.total_pages = str;
    }

    public final void setUrl(String str) {
        this.url = str;
    }

    public final void setWord_count(String str) {
        this.word_count = str;
    }

    /**
     * No field is validated or checked on set; each getter returns whatever its setter last
     * stored.
     */
    private String author;
    private String content;
    private String direction;
    private String domain;
    private String excerpt;
    private String next_page_id;
    private String short_url;
    private String total_pages;
    private String url;
    private String word_count;

    public static final int $stable = 8;
}
