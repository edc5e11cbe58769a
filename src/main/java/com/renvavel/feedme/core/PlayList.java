/*
 * Ordered queue of PlayItems with a current position and an optional stop tag position, both of
 * which are indexes into items. Items are matched by item id through Equality.equal, and
 * duplicates are not rejected, so lookups return the first match. remove shifts both indexes so
 * they keep pointing at the same items, while updatePosition and the index lookups fall back to 0
 * or null instead of failing. getItems and setItems pass the list by reference, so changes made
 * outside bypass this index bookkeeping.
 */
package com.renvavel.feedme.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Callback;
import unnamed.Equality;
import kotlin.collections.CollectionsKt;
import unnamed.Logger;

public final class PlayList {
    public static final int $stable = 8;
    private int position = 0;
    /**
     * -1 means no stop tag is set.
     */
    private int stopTagPosition = -1;
    private List<PlayItem> items = new ArrayList<PlayItem>();

    public PlayList() {
        items = new ArrayList<PlayItem>();
    }

    public static boolean matchesItemId(String itemId, PlayItem item) {
        return Equality.equal(item.getItemId(), itemId);
    }

    public static boolean invokePredicate(Callback predicate, Object obj) {
        return (Boolean) predicate.invoke(obj);
    }

    public final void add(int index, String itemId, PlayData data) {
        PlayItem playItem = new PlayItem();
        playItem.setItemId(itemId);
        playItem.setData(data);

        // A negative index, or one past the size, appends, and an index equal to the size also
        // lands at the end. Example: with size 3, index 5 or -1 appends, while index 1 inserts
        // before the old second item.
        if (index < 0 || items.size() < index) {
            items.add(playItem);
        } else {
            items.add(index, playItem);
        }
    }

    /**
     * Index of the first item with this id, or -1 when there is none.
     */
    public final int exist(String itemId) {
        Iterator<PlayItem> iterator = items.iterator();

        int index = 0;
        while (iterator.hasNext()) {
            PlayItem playerItem = iterator.next();
            if (Equality.equal(playerItem.getItemId(), itemId)) {
                return index;
            }
            index += 1;
        }
        return -1;
    }

    public final PlayItem find(String itemId) {
        // Unlike exist, a null id returns null at once, so it never reaches an item whose id is
        // null.
        if (itemId == null) {
            return null;
        } else {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                PlayItem element = (PlayItem) iterator.next();
                if (Equality.equal(element.getItemId(), itemId)) {
                    return element;
                }
            }
            return null;
        }
    }

    public final PlayItem find(int position) {
        // getOrNull gives null for any index outside 0..size-1, negative ones included, so
        // getCurrentItem is null when position is out of range.
        return CollectionsKt.getOrNull(items, position);
    }

    public final PlayItem getCurrentItem() {
        return find(position);
    }

    public final List<PlayItem> getItems() {
        return items;
    }

    public final PlayItem getPlaying() {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public final int getPosition() {
        return position;
    }

    public final int getStopTagPosition() {
        return stopTagPosition;
    }

    public final void remove(String itemId) {
        Iterator iterator = items.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            } else if (Equality.equal(((PlayItem) iterator.next())
                    .getItemId(), itemId)) {
                break;
            } else {
                index += 1;
            }
        }
        // Index of the first match, or -1 when there is none; with -1 neither index shifts.
        int position = index;

        // Removing the playing item resets position to the start. Removing an item before it
        // shifts position back by one, so it still points at the same item.
        if (position == this.position) {
            this.position = 0;
        } else if (position >= 0 && position < this.position) {
            this.position -= 1;
        }

        // The stop tag follows the same rule, except that removing the tagged item sets it to -1.
        // Example: items a,b,c,d with stop tag 3; removing b gives stop tag 2.
        if (position == this.stopTagPosition) {
            this.stopTagPosition = -1;
        } else if (position >= 0 && position < this.stopTagPosition) {
            this.stopTagPosition -= 1;
        }
        Callback matcher = (Callback<PlayItem, Boolean>) obj -> matchesItemId(itemId, obj);
        // The indexes are adjusted before the removal, from the first match's index, while
        // removeIf drops every item with this id.
        items.removeIf(obj -> invokePredicate(matcher, obj));
    }

    public final void setItems(List<PlayItem> list) {
        items = list;
    }

    public final void setPosition(int i) {
        position = i;
    }

    public final void setStopTagPosition(int i) {
        stopTagPosition = i;
    }

    public final void updatePosition(String itemId) {
        Logger.INSTANCE.debug("updatePosition, old position:" + position);
        // A null id, an empty list and an id not in the list all set position to 0, never to -1.
        // Example: items a,b,c with id c gives 2, and with id z gives 0.
        if (itemId == null) {
            Logger.INSTANCE.warn("updatePosition, playingItemId is null");
            position = 0;
        } else if (items.isEmpty()) {
            Logger.INSTANCE.warn("updatePosition, invalid items");
            position = 0;
        } else {
            int i = 0;
            Iterator iterator = items.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (Equality.equal(itemId, ((PlayItem)
                            iterator.next())
                            .getItemId())) {
                        position = i;
                        break;
                    } else {
                        i += 1;
                    }
                } else {
                    Logger.INSTANCE.warn("updatePosition, not find");
                    position = 0;
                    return;
                }
            }
            Logger.INSTANCE.debug("updatePosition, new position:" + i);
        }
    }

    public final void add(String itemId, PlayData data) {
        PlayItem playItem = new PlayItem();
        playItem.setItemId(itemId);
        playItem.setData(data);

        // The new item starts with playMsec and duration at 0.
        items.add(playItem);
    }
}
