// Stand-in for the ads SDK's asynchronous success report: nothing else listens in this build.
package unnamed;

public final class SuccessRunnable implements Runnable {
    public SuccessRunnable(NativeAdLoaderCallback callback) {
    }

    @Override
    public void run() {
    }
}
