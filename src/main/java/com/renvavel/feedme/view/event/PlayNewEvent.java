/*
 * Event object that carries the title of newly played content.
 */
package com.renvavel.feedme.view.event;

/**
 * Event object whose only data is a title.
 */
public class PlayNewEvent {

    public String title;
}
