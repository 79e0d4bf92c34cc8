package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Hides the native ad frame when no ad could be loaded into it.
 */
public class NativeAdLoadListener extends AdListener {
    public final AdsHelper adsHelper;
    public final FrameLayout frame;

    public NativeAdLoadListener(AdsHelper adsHelper, FrameLayout frame) {
        this.adsHelper = adsHelper;
        this.frame = frame;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        frame.setVisibility(View.GONE);
    }
}
