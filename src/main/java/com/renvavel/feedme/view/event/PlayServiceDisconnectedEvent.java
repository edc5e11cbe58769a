/*
 * Event carrying the hash code of an activity, set when it is built.
 */
package com.renvavel.feedme.view.event;

/**
 * Event carrying an activity hash code, fixed at construction.
 */
public class PlayServiceDisconnectedEvent {

    public int activityHashCode;

    public PlayServiceDisconnectedEvent(int activityHashCode) {
        this.activityHashCode = activityHashCode;
    }
}
