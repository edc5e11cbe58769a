package com.renvavel.feedme.sync;

/**
 * 同步停止事件
 */
public class SyncStopEvent {
}
