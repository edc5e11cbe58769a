package unnamed;

import android.os.SystemClock;

public final class SystemTicker extends TimeSource {
    /**
     * Monotonic nanoseconds since boot, including deep sleep; wall-clock changes do not affect it.
     */
    @Override
    public long read() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
