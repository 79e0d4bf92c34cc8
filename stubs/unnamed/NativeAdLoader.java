// Stand-in for the Google Mobile Ads SDK's AdLoader: runs the built loader for a request.
package unnamed;

import android.content.Context;

public class NativeAdLoader {
    private final Context context;
    private final RemoteAdLoaderBuilder.Loader loader;

    public NativeAdLoader(Context context, RemoteAdLoaderBuilder.Loader loader) {
        this.context = context;
        this.loader = loader;
    }

    public void loadAd(AdRequestInfo request) {
        loader.load(request);
    }
}
