/*
 * A plain mutable holder: three int fields, each 0 until its setter runs, with one getter and one
 * setter apiece and no checks on the values.
 */
package unnamed;

/**
 * Posted on the event bus about once a second while playing: current is the percent played,
 * total the played milliseconds and extra the milliseconds left (the order the players report).
 */
public class ProgressEvent {

    /**
     * Example: 30 of 120 seconds played gives current 25, total 30000 and extra 90000.
     */
    private int current;
    private int total;
    private int extra;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }
}
