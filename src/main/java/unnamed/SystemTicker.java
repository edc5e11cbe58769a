/*
 * Guava Ticker that reads nanoseconds since boot, deep sleep included, from SystemClock.
 */
package unnamed;

import android.os.SystemClock;

import com.google.common.base.Ticker;

public final class SystemTicker extends Ticker {
    @Override
    public long read() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
