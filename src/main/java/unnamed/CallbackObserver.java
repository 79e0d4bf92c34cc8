/*
 * Adapts four callbacks into an RxJava Observer that is also its own Disposable. The inherited
 * AtomicReference holds the upstream subscription, set once in onSubscribe, and is replaced by the
 * DISPOSED marker on dispose, error or completion. onNext forwards values only while not disposed,
 * and a failing onNext callback disposes upstream and sends the failure to onError. Terminal
 * callbacks run at most once, and failures inside them go to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    public static final long serialVersionUID = -7251123623727029452L;
    public final Action onCompleteAction;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Consumer<? super T> onNextConsumer;
    public final Consumer<? super Disposable> onSubscribeConsumer;

    public CallbackObserver(Consumer<? super T> onNextConsumer, Consumer<? super Throwable> onErrorConsumer, Action onCompleteAction, Consumer<? super Disposable> onSubscribeConsumer) {
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeConsumer = onSubscribeConsumer;
    }

    @Override
    public void onSubscribe(Disposable resource) {
        // setOnce refuses a second subscription, so the subscribe callback runs only for the first
        // resource.
        if (DisposableHelper.setOnce(this, resource)) {
            try {
                this.onSubscribeConsumer.accept(this);
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                // The failing callback ran after the reference already held the resource, so it is
                // disposed here; onError then marks this observer disposed.
                resource.dispose();
                onError(error);
            }
        }
    }

    @Override
    public void onNext(T value) {
        if (!isDisposed()) {
            try {
                this.onNextConsumer.accept(value);
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                get().dispose();
                onError(error);
            }
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onError(Throwable error) {
        if (!isDisposed()) {
            // Marking disposed before the callback runs makes any later terminal event a no-op,
            // even if the callback throws.
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onErrorConsumer.accept(error);
            } catch (Throwable consumerError) {
                Exceptions.throwIfFatal(consumerError);
                // Both the original error and the callback's own failure are reported together,
                // since neither can go downstream any more.
                RxJavaPlugins.onError(new CompositeException(Arrays.asList(error, consumerError)));
            }
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                RxJavaPlugins.onError(error);
            }
        }
    }
}
