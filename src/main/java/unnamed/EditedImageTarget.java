package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the image the cropper wrote and hands it to the callback; if it cannot be loaded the
 * editor keeps the image it shows.
 */
public final class EditedImageTarget extends CustomTarget<Bitmap> {
    private static final String TAG = "EditedImageTarget";

    private final Uri uri;
    private final Function1<? super Bitmap, Unit> callback;

    public EditedImageTarget(Uri uri, Function1<? super Bitmap, Unit> callback) {
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        callback.invoke(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        Log.w(TAG, "Cannot load " + uri);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
