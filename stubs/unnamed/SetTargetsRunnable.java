// Stand-in for a fragment library transition step: renames the views to their overriding names.
package unnamed;

import android.view.View;

import androidx.collection.ArrayMap;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public class SetTargetsRunnable implements Runnable {
    private final ArrayList<View> views;
    private final ArrayMap<String, String> nameOverrides;

    /**
     * Names are looked up as keys here. The fragment library instead finds the key whose value
     * matches and sets that name.
     */
    public SetTargetsRunnable(FragmentTransitionImpl impl, ArrayList<View> views,
                              ArrayMap<String, String> nameOverrides) {
        this.views = views;
        this.nameOverrides = nameOverrides;
    }

    @Override
    public void run() {
        for (View view : views) {
            String name = ViewCompat.getTransitionName(view);
            if (name != null && nameOverrides.containsKey(name)) {
                view.setTransitionName(nameOverrides.get(name));
            }
        }
    }
}
