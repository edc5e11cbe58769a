package unnamed;

/**
 * Posted on the event bus when the current player has its media ready to play.
 */
public class PreparedEvent {
}
