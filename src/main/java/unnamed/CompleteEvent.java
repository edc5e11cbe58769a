package unnamed;

/**
 * Posted on the event bus when the current player has played its item to the end.
 */
public class CompleteEvent {
}
