// Stand-in for a futures library's FutureCallback, as the ads SDK's loaders use it.
package unnamed;

public interface LoaderCallback {
    void onFailure(Throwable error);

    void onSuccess(Object value);
}
