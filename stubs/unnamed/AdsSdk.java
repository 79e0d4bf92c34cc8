// Stand-in for the Google Mobile Ads SDK entry point (MobileAds): no network, no ad server.
package unnamed;

import android.content.Context;

/**
 * Initializes the ad client: registers the client factory that native ad loaders are built from.
 */
public final class AdsSdk {
    private static AdsSdk instance;
    private boolean appMuted;

    public static AdsSdk getInstance() {
        if (instance == null) {
            instance = new AdsSdk();
        }
        return instance;
    }

    public void initialize(Context context, String applicationCode, InitListener listener) {
        if (AdsRegistry.INSTANCE.clientFactory == null) {
            AdsRegistry.INSTANCE.clientFactory = new AdClientFactory();
        }
        if (listener != null) {
            listener.onInitComplete(new InitStatus());
        }
    }

    public void setAppMuted(boolean muted) {
        this.appMuted = muted;
    }
}
