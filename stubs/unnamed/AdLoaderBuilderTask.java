// Stand-in for the Google Mobile Ads SDK's task that creates an ad loader builder through the client factory.
package unnamed;

import android.content.Context;

public class AdLoaderBuilderTask {
    private final AdClientFactory factory;
    private final Context context;
    private final String adUnitId;
    private final AdapterFactory adapterFactory;

    public AdLoaderBuilderTask(AdClientFactory factory, Context context, String adUnitId, AdapterFactory adapterFactory) {
        this.factory = factory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterFactory = adapterFactory;
    }

    /**
     * Returns the builder (a {@link RemoteAdLoaderBuilder}); the stand-in always builds it locally.
     */
    public Object execute(Context context, boolean remoteOnly) {
        return factory.createAdLoaderBuilder(context, adUnitId, adapterFactory);
    }
}
