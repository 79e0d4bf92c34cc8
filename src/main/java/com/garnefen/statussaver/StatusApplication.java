/*
 * Sets up process-wide state when the application starts. It stores itself in a static field for
 * global context access, registers an activity lifecycle tracker, and starts the ad SDK with sound
 * muted. It then preloads interstitial ads: the two helper singletons, PreviewAdsHelper and
 * AdsHelper, each get an AdMob and a Facebook interstitial, every one tied to its own ad unit
 * string resource.
 */
package com.garnefen.statussaver;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.InterstitialAd;

import unnamed.ActivityTracker;
import unnamed.AdmobInterstitial;
import unnamed.AdsHelper;
import unnamed.AdsSdk;
import unnamed.PreviewAdsHelper;

public final class StatusApplication extends Application {
    /**
     * Gets the context.
     *
     * @return the context
     */
    public static final Context getAppContext() {
        // instance is set only in onCreate, so a call made before then throws
        // NullPointerException.
        return instance.getApplicationContext();
    }

    public static StatusApplication instance;

    public static StatusApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup so getAppContext and getInstance work for all code that
        // runs from here on.
        instance = this;
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        AdsSdk adsSdk = AdsSdk.getInstance();
        adsSdk.initialize(this, null, AdInitListener.INSTANCE);
        AdsSdk.getInstance().setAppMuted(true);

        PreviewAdsHelper previewAdsHelper = PreviewAdsHelper.getInstance();
        previewAdsHelper.interstitial = new AdmobInterstitial(this);
        previewAdsHelper.interstitial.setAdUnitId(getString(R.string.full_click_function));
        previewAdsHelper.loadInterstitial();
        AdsHelper adsHelper = AdsHelper.getInstance();
        adsHelper.interstitial = new AdmobInterstitial(this);
        adsHelper.interstitial.setAdUnitId(getString(R.string.full_after_switch_tab));
        adsHelper.loadInterstitial();
        adsHelper.facebookInterstitial = new InterstitialAd(this, getString(R.string.fb_ads_full));
        adsHelper.facebookInterstitial.loadAd();
        previewAdsHelper.facebookInterstitial = new InterstitialAd(this, getString(R.string.fb_ads_preview));
        previewAdsHelper.facebookInterstitial.loadAd();
    }

}
