/*
 * Data holder for a progress percent and elapsed and remaining milliseconds.
 */
package com.renvavel.audioplayer.event;

public class PlayProgressEvent {

    public int progress;
    public int playMsec;
    public int restMsec;
}
