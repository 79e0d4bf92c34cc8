package unnamed;

import android.view.View;

import com.garnefen.statussaver.R;
import com.garnefen.statussaver.view.activities.EditPhotoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the editor's progress bar while a filter is rendered and hides it when done.
 */
public final class LoadingCallback implements Function1<Boolean, Unit> {
    private final EditPhotoActivity activity;

    public LoadingCallback(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean show) {
        View progress = activity.findViewById(R.id.prgLoading);
        if (progress != null) {
            progress.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }
}
