/*
 * Lists the kinds of node a category tree or menu can show, from feeds and categories to dividers,
 * settings and instances.
 */
package com.renvavel.feedme.bo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CategoryNodeType {
    ARTICLE,
    NORMAL_ALL,
    NORMAL_CATEGORY,
    NORMAL_FEED,
    NORMAL_UNCATEGORIZED_FEED,
    STARRED,
    PLAY,
    TAGGED,
    TAGGED_ALL,
    ROOT,
    EXPLORE,
    SUBSCRIPTION,
    DIVIDER,
    VIEW_TYPE_BAR,
    SETTING,
    HIGHLIGHTER_TAG_ADD,
    HIGHLIGHTER_TAG,
    INSTANCE,
    INSTANCE_ADD;

    /**
     * Built once from values(), so the entries keep declaration order.
     */
    private static final EnumEntries<CategoryNodeType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CategoryNodeType> getEntries() {
        return $ENTRIES;
    }
}
