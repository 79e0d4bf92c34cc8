package unnamed;

import android.graphics.Bitmap;

import com.garnefen.statussaver.view.activities.EditPhotoActivity;

/**
 * Applies the filter the user picked in the editor's list to the editor's photo.
 */
public final class FilterSelection implements FilterAdapter.Listener {
    private final EditPhotoActivity activity;
    /** The photo the list was made for. */
    private final Bitmap bitmap;

    public FilterSelection(EditPhotoActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onFilterSelected(FilterTools.Type type) {
        EditPhotoActivity.Companion.applyFilter(activity, FilterTools.createFilter(type));
    }
}
