/*
 * Holds list paging state: last loaded page, from 1, and an in-flight next-page flag.
 */
package com.renvavel.feedme.view.controller;

public class ListCursor {
    public int lastPage = 1;

    /**
     * 是否正在加载下一页数据
     */
    public boolean loadNext = false;

    public ListCursor() {
    }

    public void reset() {
        lastPage = 1;
        loadNext = false;
    }
}
