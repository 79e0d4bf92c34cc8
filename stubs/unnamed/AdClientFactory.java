// Stand-in for the Google Mobile Ads SDK's client API factory: builds local ad loader builders.
package unnamed;

import android.content.Context;

public class AdClientFactory {
    public RemoteAdLoaderBuilder createAdLoaderBuilder(Context context, String adUnitId, AdapterFactory adapterFactory) {
        return new RemoteAdLoaderBuilder(context, adUnitId);
    }
}
