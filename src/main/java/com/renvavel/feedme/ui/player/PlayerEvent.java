/*
 * Defines the events a player screen can emit as implementations of one interface. Eleven classes
 * carry no data and each offers a shared INSTANCE, while OnSeekProgressChange and OnSeekFinished
 * carry seek values. Each class writes equals, hashCode and toString by hand, so events compare by
 * type and, for the two data classes, also by field values. The data classes add copy,
 * copy$default and positional componentN accessors, so an event is never changed in place but
 * replaced by a new one.
 */
package com.renvavel.feedme.ui.player;

import unnamed.Equality;

public interface PlayerEvent {

    /**
     * Carries no data, so all instances are interchangeable; the implicit public constructor can
     * still make instances besides INSTANCE.
     */
    final class OnOpenDrawer implements PlayerEvent {
        public static final int $stable = 0;
        public static final OnOpenDrawer INSTANCE = new OnOpenDrawer();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A type check rather than an identity check, so a second instance built through the
            // constructor still equals INSTANCE; null fails instanceof and returns false.
            if (!(other instanceof OnOpenDrawer)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, because every instance is
            // equal to every other; any fixed value would keep that contract.
            return -1759176866;
        }

        @Override
        public String toString() {
            return "OnOpenDrawer";
        }
    }

    /**
     * Same no-data pattern as OnOpenDrawer: equality by type, a constant hashCode and a fixed name
     * from toString.
     */
    final class OnSleepTimerClick implements PlayerEvent {
        public static final int $stable = 0;
        public static final OnSleepTimerClick INSTANCE = new OnSleepTimerClick();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnSleepTimerClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 545163735;
        }

        @Override
        public String toString() {
            return "OnSleepTimerClick";
        }
    }

    /**
     * Another data-free event; instances can differ only by identity, which equals ignores.
     */
    final class OnPlayPauseClick implements PlayerEvent {
        public static final int $stable = 0;
        public static final OnPlayPauseClick INSTANCE = new OnPlayPauseClick();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnPlayPauseClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 390979977;
        }

        @Override
        public String toString() {
            return "OnPlayPauseClick";
        }
    }

    /**
     * Data-free event; toString returns the bare class name with no parentheses, unlike the two
     * data events at the end.
     */
    final class OnSpeedClick implements PlayerEvent {
        public static final int $stable = 0;
        public static final OnSpeedClick INSTANCE = new OnSpeedClick();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnSpeedClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1069787900;
        }

        @Override
        public String toString() {
            return "OnSpeedClick";
        }
    }

    /**
     * Data-free event following the same equals and hashCode rules as the classes above.
     */
    final class OnPlayListClick implements PlayerEvent {
        public static final int $stable = 0;
        public static final OnPlayListClick INSTANCE = new OnPlayListClick();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnPlayListClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1927935917;
        }

        @Override
        public String toString() {
            return "OnPlayListClick";
        }
    }

    /**
     * Because equals checks this exact final class, an OnChapterClick never equals an instance of
     * another PlayerEvent type, even though neither has fields.
     */
    final class OnChapterClick implements PlayerEvent {
        public static final int $stable = 0;
        public static final OnChapterClick INSTANCE = new OnChapterClick();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnChapterClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1697212418;
        }

        @Override
        public String toString() {
            return "OnChapterClick";
        }
    }

    final class OnReplayClick implements PlayerEvent {
        public static final int $stable = 0;
        public static final OnReplayClick INSTANCE = new OnReplayClick();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnReplayClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 613247678;
        }

        @Override
        public String toString() {
            return "OnReplayClick";
        }
    }

    /**
     * OnPreviousClick, OnNextClick and OnForwardClick share this shape; their hash constants
     * differ, but correctness needs only that each one is fixed.
     */
    final class OnPreviousClick implements PlayerEvent {
        public static final int $stable = 0;
        public static final OnPreviousClick INSTANCE = new OnPreviousClick();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnPreviousClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -720003474;
        }

        @Override
        public String toString() {
            return "OnPreviousClick";
        }
    }

    final class OnNextClick implements PlayerEvent {
        public static final int $stable = 0;
        public static final OnNextClick INSTANCE = new OnNextClick();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnNextClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 167232114;
        }

        @Override
        public String toString() {
            return "OnNextClick";
        }
    }

    final class OnForwardClick implements PlayerEvent {
        public static final int $stable = 0;
        public static final OnForwardClick INSTANCE = new OnForwardClick();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnForwardClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -318583674;
        }

        @Override
        public String toString() {
            return "OnForwardClick";
        }
    }

    /**
     * Last of the data-free events; the two classes after it hold seek values and base equality on
     * them.
     */
    final class OnNoteClick implements PlayerEvent {
        public static final int $stable = 0;
        public static final OnNoteClick INSTANCE = new OnNoteClick();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnNoteClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 730981587;
        }

        @Override
        public String toString() {
            return "OnNoteClick";
        }
    }

    /**
     * Carries three values from one seek update; every field is final, so a changed event comes
     * from copy, not from setters.
     */
    final class OnSeekProgressChange implements PlayerEvent {
        public static final int $stable = 0;
        public final double newSeekProgress;
        public final int seekProgress;
        public final String restTime;

        public OnSeekProgressChange(double newSeekProgress, int seekProgress, String restTime) {
            this.newSeekProgress = newSeekProgress;
            this.seekProgress = seekProgress;
            this.restTime = restTime;
        }

        // Each set bit of mask keeps the corresponding value of the given event.
        public static OnSeekProgressChange copy$default(OnSeekProgressChange event, double newSeekProgress,
                int seekProgress, String restTime, int mask, Object unused) {
            // Example: mask 2 keeps event.seekProgress but takes newSeekProgress and restTime from
            // the arguments; mask 0 uses all three arguments, and mask 7 reproduces the event's
            // own values. The last parameter is never read.
            return event.copy((mask & 1) != 0 ? event.newSeekProgress : newSeekProgress,
                    (mask & 2) != 0 ? event.seekProgress : seekProgress,
                    (mask & 4) != 0 ? event.restTime : restTime);
        }

        /**
         * The componentN methods return the fields in constructor order and match the getters
         * below.
         */
        public final double component1() {
            return newSeekProgress;
        }

        public final int component2() {
            return seekProgress;
        }

        public final String component3() {
            return restTime;
        }

        /**
         * Always builds a new event and leaves the receiver untouched.
         */
        public final OnSeekProgressChange copy(double newSeekProgress, int seekProgress, String restTime) {
            return new OnSeekProgressChange(newSeekProgress, seekProgress, restTime);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnSeekProgressChange)) {
                return false;
            }
            OnSeekProgressChange event = (OnSeekProgressChange) other;
            // Double.compare instead of == makes two NaN values equal and 0.0 differ from -0.0,
            // which keeps equals consistent with Double.hashCode.
            if (Double.compare(newSeekProgress, event.newSeekProgress) != 0) {
                return false;
            }
            if (seekProgress != event.seekProgress) {
                return false;
            }
            if (!Equality.areEqual(restTime, event.restTime)) {
                return false;
            }
            return true;
        }

        public final double getNewSeekProgress() {
            return newSeekProgress;
        }

        public final String getRestTime() {
            return restTime;
        }

        public final int getSeekProgress() {
            return seekProgress;
        }

        @Override
        public int hashCode() {
            // Combines the field hashes in order as (h1 * 31 + h2) * 31 + h3, with int overflow
            // wrapping; for example seekProgress 2 contributes 2 * 31 to the result, so swapping
            // values between events changes the hash.
            return (Double.hashCode(newSeekProgress) * 31 + Integer.hashCode(seekProgress)) * 31 + restTime.hashCode();
        }

        @Override
        public String toString() {
            return "OnSeekProgressChange(newSeekProgress=" + newSeekProgress + ", seekProgress=" + seekProgress
                    + ", restTime=" + restTime + ")";
        }
    }

    /**
     * Carries only a final seek value; like OnSeekProgressChange it is immutable and compared by
     * value.
     */
    final class OnSeekFinished implements PlayerEvent {
        public static final int $stable = 0;
        public final double newSeekProgress;

        public OnSeekFinished(double newSeekProgress) {
            this.newSeekProgress = newSeekProgress;
        }

        // A set bit 0 of mask keeps the value of the given event.
        public static OnSeekFinished copy$default(OnSeekFinished event, double newSeekProgress, int mask,
                Object unused) {
            // Mask 1 gives an event with the same value as the given one; mask 0 takes
            // newSeekProgress. The last parameter is never read.
            return event.copy((mask & 1) != 0 ? event.newSeekProgress : newSeekProgress);
        }

        public final double component1() {
            return newSeekProgress;
        }

        public final OnSeekFinished copy(double newSeekProgress) {
            return new OnSeekFinished(newSeekProgress);
        }

        public final double getNewSeekProgress() {
            return newSeekProgress;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnSeekFinished)) {
                return false;
            }
            OnSeekFinished event = (OnSeekFinished) other;
            // Same Double.compare rule as OnSeekProgressChange: NaN equals NaN, and 0.0 differs
            // from -0.0.
            return Double.compare(newSeekProgress, event.newSeekProgress) == 0;
        }

        @Override
        public int hashCode() {
            // Double.hashCode agrees with Double.compare on NaN and signed zero, so equal events
            // share a hash.
            return Double.hashCode(newSeekProgress);
        }

        @Override
        public String toString() {
            return "OnSeekFinished(newSeekProgress=" + newSeekProgress + ")";
        }
    }
}
