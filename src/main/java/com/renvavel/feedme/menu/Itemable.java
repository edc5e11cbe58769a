/*
 * Exposes an Item through a single getter for implementing classes.
 */
package com.renvavel.feedme.menu;

import com.renvavel.feedme.rss.bo.Item;

public interface Itemable {

    Item getItem();

}
