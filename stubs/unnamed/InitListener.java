// Stand-in for the Google Mobile Ads SDK's initialization listener.
package unnamed;

public interface InitListener {
    void onInitComplete(InitStatus status);
}
