package unnamed

/**
 * The play list changed outside the play service (the event the play list's controllers post), so
 * that the service reloads its queue.
 */
typealias PlaylistChangedEvent = com.renvavel.feedme.view.event.PlayListChangedEvent
