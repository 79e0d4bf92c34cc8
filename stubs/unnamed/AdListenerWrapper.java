// Stand-in for the Google Mobile Ads SDK's wrapper that forwards load events to the app's AdListener.
package unnamed;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {
    private final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }

    public void onAdLoaded() {
        listener.onAdLoaded();
    }

    public void onAdFailedToLoad(int errorCode) {
        listener.onAdFailedToLoad(errorCode);
    }
}
