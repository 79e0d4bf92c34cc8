// Stand-in for the ads SDK's internal native ad load listener.
package unnamed;

public interface AdListener {
    void onLoaded(NativeAdResult result);

    void onFinished();
}
