package unnamed;

/**
 * Posted on the event bus when the text-to-speech engine, speed or skip-silence setting changed,
 * so that the play service rebuilds its players with them.
 */
public class TtsSettingsChangedEvent {
}
