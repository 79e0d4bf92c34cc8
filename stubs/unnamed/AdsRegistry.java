// Stand-in for the Google Mobile Ads SDK's client registry: holds the factory set by AdsSdk.initialize.
package unnamed;

public final class AdsRegistry {
    public static final AdsRegistry INSTANCE = new AdsRegistry();

    public AdClientFactory clientFactory;
}
