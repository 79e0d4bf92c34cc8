package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<DisposableResource> implements EventObserver<T>, DisposableResource {
    public static final long serialVersionUID = -7251123623727029452L;
    public final CompletionAction onCompleteAction;
    public final ValueConsumer<? super Throwable> onErrorConsumer;
    public final ValueConsumer<? super T> onNextConsumer;
    public final ValueConsumer<? super DisposableResource> onSubscribeConsumer;

    public CallbackObserver(ValueConsumer<? super T> onNextConsumer, ValueConsumer<? super Throwable> onErrorConsumer, CompletionAction onCompleteAction, ValueConsumer<? super DisposableResource> onSubscribeConsumer) {
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeConsumer = onSubscribeConsumer;
    }

    @Override
    public void onSubscribe(DisposableResource resource) {
        if (DisposalHelper.setOnce((AtomicReference) this, resource)) {
            try {
                this.onSubscribeConsumer.accept(this);
            } catch (Throwable error) {
                ErrorUtil.throwIfFatal(error);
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
                ErrorUtil.throwIfFatal(error);
                ((DisposableResource) get()).dispose();
                onError(error);
            }
        }
    }

    @Override
    public void dispose() {
        DisposalHelper.dispose(this);
    }

    public boolean isDisposed() {
        return get() == DisposalHelper.DISPOSED;
    }

    @Override
    public void onError(Throwable error) {
        if (!isDisposed()) {
            lazySet(DisposalHelper.DISPOSED);
            try {
                this.onErrorConsumer.accept(error);
            } catch (Throwable consumerError) {
                ErrorUtil.throwIfFatal(consumerError);
                ErrorUtil.reportError(new MultipleErrorsException(Arrays.asList(error, consumerError)));
            }
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposalHelper.DISPOSED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable error) {
                ErrorUtil.throwIfFatal(error);
                ErrorUtil.reportError(error);
            }
        }
    }
}
