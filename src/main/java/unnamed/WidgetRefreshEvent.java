/*
 * Parcelable carrier of one int play state. A new event starts at 0, not playing, until setState
 * runs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The play state a player widget shows: 0 not playing, 1 playing. Sticky on the event bus, and
 * sent to the widget receiver as the "event" extra (see WidgetUpdater).
 */
public class WidgetRefreshEvent implements Parcelable {

    private int state;

    public WidgetRefreshEvent() {
    }

    protected WidgetRefreshEvent(Parcel in) {
        // The parcel constructor reads the one int that writeToParcel writes. Any new field must
        // be written and read in the same order in both places.
        state = in.readInt();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
    }

    @Override
    public int describeContents() {
        // 0 marks that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * CREATOR is the field Android looks up to rebuild the event from an intent extra.
     */
    public static final Creator<WidgetRefreshEvent> CREATOR = new Creator<WidgetRefreshEvent>() {
        @Override
        public WidgetRefreshEvent createFromParcel(Parcel in) {
            return new WidgetRefreshEvent(in);
        }

        @Override
        public WidgetRefreshEvent[] newArray(int size) {
            return new WidgetRefreshEvent[size];
        }
    };
}
