/*
 * When run, reads the PlayerHandle from target.j and releases it, doing nothing if it is null at
 * that moment.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbdi;

public final class ReleaseTask implements Runnable {
    public final zzbdi target;

    public ReleaseTask(zzbdi target) {
        this.target = target;
    }

    @Override
    public final void run() {
        PlayerHandle player = this.target.j;
        if (player != null) {
            player.release();
        }
    }
}
