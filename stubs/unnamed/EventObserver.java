// Stand-in for a reactive-streams library's Observer.
package unnamed;

public interface EventObserver<T> {
    void onSubscribe(DisposableResource resource);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
