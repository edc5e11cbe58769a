/*
 * Carries a sync state and the kind of runner, WorkManager work or a service, as a Parcelable so
 * it can travel as an Intent extra. The State and Type annotation constants list the allowed
 * values, and stateString and typeString turn them into names.
 */
package com.renvavel.feedme.sync;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SyncStateEvent implements Parcelable {
    public int state;
    public int type;

    /**
     * Retention is SOURCE, so the IntDef annotations are checked only by lint at build time; any
     * int is accepted at runtime.
     */
    public SyncStateEvent(@State int state, @Type int type) {
        this.state = state;
        this.type = type;
    }

    /** The type (what runs the sync) under the name the sync helper reads it by. */
    public int getStage() {
        return type;
    }

    /** The state under the name the sync helper reads it by (1 stopped, 2 running, 3 cancelling). */
    public int getStatus() {
        return state;
    }

    /**
     * Writes state then type; createFromParcel must read them back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 同步状态
     */
    @IntDef({State.STOPED, State.RUNNING, State.CANCELING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        int STOPED = 1;
        int RUNNING = 2;
        int CANCELING = 3;
    }

    /**
     * 同步类型
     */
    @IntDef({Type.UNDEFINED, Type.WORK, Type.SERVICE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int UNDEFINED = 0;
        int WORK = 1;
        int SERVICE = 2;
    }

    /**
     * Returns null for any value outside the three State constants; typeString does the same for
     * values outside Type.
     */
    public String stateString() {
        String result = null;
        switch (state) {
            case State.STOPED:
                result = "STOPED";
                break;
            case State.RUNNING:
                result = "RUNNING";
                break;
            case State.CANCELING:
                result = "CANCELING";
                break;
        }
        return result;
    }

    public String typeString() {
        String result = null;
        switch (type) {
            case Type.UNDEFINED:
                result = "UNDEFINED";
                break;
            case Type.WORK:
                result = "WORK";
                break;
            case Type.SERVICE:
                result = "SERVICE";
                break;
        }
        return result;
    }

    public static final Creator<SyncStateEvent> CREATOR = new Creator<SyncStateEvent>() {
        @Override
        public SyncStateEvent createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first readInt fills state and the
            // second fills type, matching writeToParcel.
            return new SyncStateEvent(source.readInt(), source.readInt());
        }

        @Override
        public SyncStateEvent[] newArray(int size) {
            return new SyncStateEvent[size];
        }
    };
}
