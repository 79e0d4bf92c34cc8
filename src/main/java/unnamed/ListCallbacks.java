package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.garnefen.statussaver.model.StatusItem;

import java.util.List;

/**
 * What a status list item reports to its fragment.
 */
public interface ListCallbacks {
    /** A long press on an item. */
    boolean onItemClick(View view, StatusItem item);

    /** The item's check box changed; the adapter has already updated its selection. */
    void onItemCheckedChanged(CompoundButton buttonView, boolean isChecked, StatusItem item);

    /** A tap on the item at position of statusItems; isSaved when it lies in the save folder. */
    void onItemPreview(int position, List<StatusItem> statusItems, boolean isSaved);
}
