/*
 * Progress payload that AudioPlayer's ticker thread posts to the default EventBus.
 */
package com.renvavel.audioplayer.event;

public class ProgressEvent {
    public int percent;
    public int playMsec;
    public int restMsec;

}
