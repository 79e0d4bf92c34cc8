// Stand-in for the Google Mobile Ads SDK's InterstitialAd: no network; a load succeeds for a set ad unit.
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class AdmobInterstitial {
    private final Context context;
    private String adUnitId;
    private boolean loaded;

    public AdmobInterstitial(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequestInfo request) {
        loaded = !TextUtils.isEmpty(adUnitId);
    }

    public boolean isLoaded() {
        return loaded;
    }
}
