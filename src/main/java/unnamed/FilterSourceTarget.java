package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the photo the editor opens at full size and hands it to the callback; a photo that
 * cannot be loaded is handed on as null.
 */
public final class FilterSourceTarget extends CustomTarget<Bitmap> {
    private static final String TAG = "FilterSourceTarget";

    private final String imagePath;
    private final Function1<? super Bitmap, Unit> callback;

    public FilterSourceTarget(String imagePath, Function1<? super Bitmap, Unit> callback) {
        this.imagePath = imagePath;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        callback.invoke(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        Log.w(TAG, "Cannot load " + imagePath);
        callback.invoke(null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
