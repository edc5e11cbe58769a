/*
 * Ordered list of RenderItem wrappers behind the article list, filled by appending Item batches in
 * order.
 */
package com.renvavel.feedme.view.controller;

import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RenderItemGroup {
    private List<RenderItem> data = new ArrayList<RenderItem>();

    public List<RenderItem> getRenderItems() {
        return data;
    }

    /**
     * Returns null with a warning when the list is empty or cursor >= size, e.g. size 100 and
     * cursor 100.
     */
    public RenderItem get(int cursor) {
        if (data == null || data.size() == 0) {
            LogUtils.warn("article list adapter data is null");
            return null;
        }
        if (data.size() <= cursor) {
            LogUtils.warn("article list adapter data size is less than " + cursor);
            return null;
        }
        return data.get(cursor);
    }

    public int size() {
        return data.size();
    }

    private void add(RenderItem renderItem) {
        data.add(renderItem);
    }

    private void add(int index, RenderItem renderItem) {
        data.add(index, renderItem);
    }

    /**
     * Empties the same list object that getRenderItems hands out, so holders of that reference see
     * it cleared.
     */
    public void clear() {
        data.clear();
    }

    /**
     * Appends in list order; RenderItem holds no position, so cursor is not kept. An empty list adds
     * nothing.
     */
    public void add(List<Item> items, int cursor) {
        for (Item item : items) {
            add(initRenderItem(cursor++, item));
        }
    }

    private RenderItem initRenderItem(int cursor, Item item) {
        RenderItem model = new RenderItem(item);
        return model;
    }
}
