// Stand-in for a fragment library transition step: gives the renamed views their own names back.
package unnamed;

import android.view.View;

import androidx.collection.ArrayMap;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;

/**
 * Gives each view whose transition name matches an override value that entry's key back.
 */
public class CleanupRunnable implements Runnable {
    private final ArrayList<View> views;
    private final ArrayMap<String, String> nameOverrides;

    public CleanupRunnable(FragmentTransitionImpl impl, ArrayList<View> views, ArrayMap<String, String> nameOverrides) {
        this.views = views;
        this.nameOverrides = nameOverrides;
    }

    @Override
    public void run() {
        for (View view : views) {
            String name = ViewCompat.getTransitionName(view);
            for (int i = 0; i < nameOverrides.size(); i++) {
                if (nameOverrides.valueAt(i).equals(name)) {
                    view.setTransitionName(nameOverrides.keyAt(i));
                    break;
                }
            }
        }
    }
}
