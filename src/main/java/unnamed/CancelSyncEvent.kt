package unnamed

/** Posted on the event bus to stop a sync that runs in the sync service. */
class CancelSyncEvent
