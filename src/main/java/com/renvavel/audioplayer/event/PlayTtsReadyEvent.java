/*
 * Empty event type with no fields; its class alone is the message.
 */
package com.renvavel.audioplayer.event;

public class PlayTtsReadyEvent {
}
