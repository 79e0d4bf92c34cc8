// Stand-in for the Google Mobile Ads SDK's wrapper that hands loaded native ads to the app's listener.
package unnamed;

public class NativeAdListenerWrapper {
    private final LoadedNativeAd.Listener listener;

    public NativeAdListenerWrapper(LoadedNativeAd.Listener listener) {
        this.listener = listener;
    }

    public void onNativeAdLoaded(LoadedNativeAd ad) {
        listener.onNativeAdLoaded(ad);
    }
}
