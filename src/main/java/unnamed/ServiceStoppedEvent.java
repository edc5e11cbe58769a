package unnamed;

/**
 * Posted on the event bus when the play service has stopped playing.
 */
public class ServiceStoppedEvent {
}
