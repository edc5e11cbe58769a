/*
 * Plain data holder carrying a single buffering progress value.
 */
package com.renvavel.audioplayer.event;

public class PlayBufferProgressEvent {

    public int bufferProgress;

}
