// Stand-in for the Google Mobile Ads SDK's unified native ad: a placeholder ad with a headline.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class LoadedNativeAd {
    public final String adUnitId;
    public final boolean startMuted;

    public LoadedNativeAd(String adUnitId, boolean startMuted) {
        this.adUnitId = adUnitId;
        this.startMuted = startMuted;
    }

    public String getHeadline() {
        return "Ad: " + adUnitId;
    }

    /**
     * The ad's view: a text view showing the headline.
     */
    public View createView(Context context) {
        TextView view = new TextView(context);
        view.setText(getHeadline());
        return view;
    }

    public interface Listener {
        void onNativeAdLoaded(LoadedNativeAd ad);
    }
}
