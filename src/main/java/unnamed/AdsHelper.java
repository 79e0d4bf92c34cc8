package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the interstitials shown from the main screen and places loaded native ads.
 */
public final class AdsHelper {
    private static AdsHelper instance;

    public AdmobInterstitial interstitial;
    public InterstitialAd facebookInterstitial;

    public static AdsHelper getInstance() {
        if (instance == null) {
            instance = new AdsHelper();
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

    /**
     * Replaces the frame's content with the native ad's view and shows the frame.
     */
    public static void showNativeAd(Activity activity, FrameLayout frame, LoadedNativeAd nativeAd) {
        frame.removeAllViews();
        frame.addView(nativeAd.createView(activity));
        frame.setVisibility(View.VISIBLE);
    }
}
