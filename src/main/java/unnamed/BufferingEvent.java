/*
 * Carries a single value: the poster sets percent and subscribers read it. A new event holds 0
 * until it is set.
 */
package unnamed;

/**
 * Posted on the event bus while a player buffers; percent is how much is buffered (0 to 100).
 */
public class BufferingEvent {

    private int percent;

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
