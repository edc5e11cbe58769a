/*
 * Creates a TimeRange from start and end converted by TimeUnits.of. The $default form uses
 * TimeUnits.BOUNDS.min() for start when mask bit 1 is set and BOUNDS.max() for end when bit 2 is
 * set, so mask 3 spans both bounds.
 */
package unnamed;

public final class TimeRanges {
    public static final TimeRange createRange(TimeRange.Companion companion, long start, long end) {
        return new TimeRangeImpl(TimeUnits.of(start), TimeUnits.of(end));
    }

    public static TimeRange createRange$default(TimeRange.Companion companion, long start, long end, int mask, Object marker) {
        if ((mask & 1) != 0) {
            start = TimeUnits.BOUNDS.min();
        }
        if ((mask & 2) != 0) {
            end = TimeUnits.BOUNDS.max();
        }
        return createRange(companion, start, end);
    }
}
