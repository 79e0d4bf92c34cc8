package unnamed;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the interstitials shown from the preview screens.
 */
public final class PreviewAdsHelper {
    private static PreviewAdsHelper instance;

    public AdmobInterstitial interstitial;
    public InterstitialAd facebookInterstitial;

    public static PreviewAdsHelper getInstance() {
        if (instance == null) {
            instance = new PreviewAdsHelper();
        }
        return instance;
    }

    /**
     * Starts loading the AdMob interstitial, if one has been set.
     */
    public void loadInterstitial() {
        if (interstitial != null) {
            interstitial.loadAd(new AdRequestInfo.Builder().build());
        }
    }
}
