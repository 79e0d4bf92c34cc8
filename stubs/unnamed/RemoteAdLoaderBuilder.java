// Stand-in for the Google Mobile Ads SDK's ad loader builder: collects listeners and options, no network.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzadj;

public class RemoteAdLoaderBuilder {
    /** AdRequest.ERROR_CODE_INVALID_REQUEST */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final Context context;
    private final String adUnitId;
    private NativeAdListenerWrapper nativeAdListener;
    private AdListenerWrapper adListener;
    private zzadj nativeAdOptions;

    public RemoteAdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }

    public void setNativeAdOptions(zzadj options) throws RemoteException {
        this.nativeAdOptions = options;
    }

    public Loader buildLoader() throws RemoteException {
        return new Loader();
    }

    /**
     * Loads one placeholder native ad for a non-empty ad unit, else reports a failed load. The
     * result is delivered on the main thread, after the current message, as the SDK does.
     */
    public final class Loader {
        public void load(AdRequestInfo request) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(adUnitId)) {
                        if (adListener != null) {
                            adListener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                        }
                        return;
                    }
                    boolean startMuted = nativeAdOptions == null || nativeAdOptions.startMuted;
                    LoadedNativeAd ad = new LoadedNativeAd(adUnitId, startMuted);
                    if (nativeAdListener != null) {
                        nativeAdListener.onNativeAdLoaded(ad);
                    }
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
            });
        }
    }
}
