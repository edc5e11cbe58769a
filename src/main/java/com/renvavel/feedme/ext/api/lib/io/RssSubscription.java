/*
 * Describes a convertible subscription that has an id and the list of categories it belongs to.
 */
package com.renvavel.feedme.ext.api.lib.io;

import com.renvavel.feedme.ext.api.lib.bo.ConvertableEntity;

import java.util.List;

public interface RssSubscription<T> extends ConvertableEntity<T> {

    public List<RssCategory> getCategories();

    public String getId();
}
