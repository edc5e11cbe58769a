package com.renvavel.feedme.service.sync;

public enum SyncState {
	Stop,
	Running,
	Canceling;
}
