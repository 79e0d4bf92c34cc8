// Stand-in for ExoPlayer's SystemClock (ExoPlayer is not served): the TimeProvider that reads
// the system's clocks.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class SystemTimeProvider implements TimeProvider {
    @Override
    public long getWallTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long getMonotonicTimeMillis() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public TimerHandler createTimer(Looper looper, Handler.Callback callback) {
        return new TimerHandler(looper, callback);
    }
}
