/*
 * Mutable event payload with a single title property, which is null until set.
 */
package unnamed;

/**
 * Posted on the event bus when an item starts to play; carries its title.
 */
public class PlayStartEvent {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
