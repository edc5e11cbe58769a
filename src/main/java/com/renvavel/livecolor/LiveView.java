/*
 * Lets callers ask an implementing view to refresh for a channel string.
 */
package com.renvavel.livecolor;

public interface LiveView {
    void refresh(String channel);
}
