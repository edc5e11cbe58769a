/*
 * Plain data holder carrying one integer player state value.
 */
package com.renvavel.audioplayer.event;

public class PlayStateChangeEvent {

    public int state;

}
