/*
 * Exposes a category's id, its label, and a label derived from the id.
 */
package com.renvavel.feedme.ext.api.lib.io;

public interface RssCategory {

    public String getId();

    public String getLabel();

    public String getLabelFromId();
}
