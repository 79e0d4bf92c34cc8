// Stand-in for the Facebook Audience Network InterstitialAd: no network; a load succeeds for a set placement.
package com.facebook.ads;

import android.content.Context;
import android.text.TextUtils;

public class InterstitialAd {
    private final Context context;
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = !TextUtils.isEmpty(placementId);
    }

    public boolean isAdLoaded() {
        return loaded;
    }
}
