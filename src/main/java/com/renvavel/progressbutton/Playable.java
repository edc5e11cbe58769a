/*
 * Callbacks a progress button fires on download completion, play and pause.
 */
package com.renvavel.progressbutton;

public interface Playable {

    void onDownloaded(String path, int duration);

    void onPlay();

    void onPause();
}
