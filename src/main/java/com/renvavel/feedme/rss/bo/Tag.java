/*
 * Holds one tag's identity, title, sort key and three counters, plus a checked flag for selection
 * state; it is a plain mutable holder and no setter validates its input.
 */
package com.renvavel.feedme.rss.bo;

public final class Tag {

    public static final int $stable = 8;
    /**
     * Client, server and unread counts are stored independently; nothing here keeps them
     * consistent with one another.
     */
    private int cntClient;
    private int cntServer;
    private int cntUnread;
    /**
     * Text fields start as empty strings rather than null, though the setters accept whatever they
     * are given.
     */
    private String id = "";
    private String title = "";
    private String sortid = "";
    private boolean isChecked;

    public final int getCntClient() {
        return this.cntClient;
    }

    public final int getCntServer() {
        return this.cntServer;
    }

    public final int getCntUnread() {
        return this.cntUnread;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSortid() {
        return this.sortid;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setCntClient(int cntClient) {
        this.cntClient = cntClient;
    }

    public final void setCntServer(int cntServer) {
        this.cntServer = cntServer;
    }

    public final void setCntUnread(int cntUnread) {
        this.cntUnread = cntUnread;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setSortid(String sortid) {
        this.sortid = sortid;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
