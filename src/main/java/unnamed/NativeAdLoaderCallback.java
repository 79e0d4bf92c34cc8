/*
 * Callback for a native ad load. On failure it maps the error to a zzuy, reports its d field
 * through the ad context's reporter, logs it and tells the listener it finished. On success it
 * passes the result to the listener. The ASYNC_LOAD_FLAG setting is read on each use and turns on
 * extra work run on the scheduler's executor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzuy;

public final class NativeAdLoaderCallback implements LoaderCallback {
    public final Scheduler scheduler;
    public final AdListener listener;
    public final AdContext adContext;

    public NativeAdLoaderCallback(final Scheduler scheduler, final AdListener callbackListener,
                                  final AdContext adContext) {
        this.scheduler = scheduler;
        this.listener = callbackListener;
        this.adContext = adContext;
    }

    @Override
    public final void onFailure(final Throwable error) {
        // The cast below requires adContext to be an AdContextImpl.
        final zzuy adLoadException = ErrorMapper.map(error);
        ((AdContextImpl) this.adContext).reporterProvider.get().report(adLoadException.d);
        if (Registry.instance.settings.get(ConfigKeys.ASYNC_LOAD_FLAG)) {
            scheduler.executor.get().execute(new ErrorRunnable(this, adLoadException));
        }
        Checks.logError(adLoadException.d, error, "NativeAdLoader.onFailure");
        listener.onFinished();
    }

    @Override
    public final void onSuccess(final Object value) {
        final NativeAdResult adResult = (NativeAdResult) value;
        // Holding the scheduler's lock keeps the source copy, the onLoaded call and the follow-up
        // submission together against other code synchronized on the same scheduler.
        synchronized (scheduler) {
            if (Registry.instance.settings.get(ConfigKeys.ASYNC_LOAD_FLAG)) {
                AdSource source = scheduler.sourceHolder.source;
                adResult.result.requestInfo.payload.source = source;
            }
            listener.onLoaded(adResult);
            if (Registry.instance.settings.get(ConfigKeys.ASYNC_LOAD_FLAG)) {
                scheduler.executor.get().execute(new SuccessRunnable(this));
            }
        }
    }
}
