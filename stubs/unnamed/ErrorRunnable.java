// Stand-in for the ads SDK's asynchronous failure report: nothing else listens in this build.
package unnamed;

import com.google.android.gms.internal.ads.zzuy;

public final class ErrorRunnable implements Runnable {
    public ErrorRunnable(NativeAdLoaderCallback callback, zzuy error) {
    }

    @Override
    public void run() {
    }
}
