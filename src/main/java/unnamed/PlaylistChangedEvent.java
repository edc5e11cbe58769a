package unnamed;

/**
 * Posted on the event bus when the play list was changed outside the play service, so that the
 * service reloads its queue.
 */
public class PlaylistChangedEvent {
}
