/*
 * Supplies wall-clock and monotonic times in milliseconds and creates timers on a given Looper;
 * DEFAULT_CLOCK is a shared SystemTimeProvider.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public interface TimeProvider {
    TimeProvider DEFAULT_CLOCK = new SystemTimeProvider();

    long getWallTimeMillis();

    long getMonotonicTimeMillis();

    TimerHandler createTimer(Looper looper, Handler.Callback callback);
}
