package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.garnefen.statussaver.R;
import com.garnefen.statussaver.view.activities.EditPhotoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the photo with the chosen filter applied in the editor; a failed render leaves the
 * shown photo as it was.
 */
public final class LoadSuccessCallback implements Function1<Bitmap, Unit> {
    private final EditPhotoActivity activity;

    public LoadSuccessCallback(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        ImageView imageView = activity.findViewById(R.id.ivEdit);
        if (bitmap != null && imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        return Unit.INSTANCE;
    }
}
