// Stand-in for ExoPlayer's HandlerWrapper (ExoPlayer is not served): a handler that runs its
// callback's messages on the given looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class TimerHandler extends Handler {
    public TimerHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
