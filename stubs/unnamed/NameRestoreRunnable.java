// Stand-in for a fragment library transition step: gives the shared element views back their names.
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class NameRestoreRunnable implements Runnable {
    private final int count;
    private final ArrayList<View> inViews;
    private final ArrayList<String> inNames;
    private final ArrayList<View> outViews;
    private final ArrayList<String> outNames;

    /**
     * Ignores impl and calls View.setTransitionName, which needs API 21; the library uses
     * ViewCompat.
     */
    public NameRestoreRunnable(FragmentTransitionImpl impl, int count, ArrayList<View> inViews,
                               ArrayList<String> inNames, ArrayList<View> outViews, ArrayList<String> outNames) {
        this.count = count;
        this.inViews = inViews;
        this.inNames = inNames;
        this.outViews = outViews;
        this.outNames = outNames;
    }

    @Override
    public void run() {
        for (int i = 0; i < count; i++) {
            inViews.get(i).setTransitionName(inNames.get(i));
            outViews.get(i).setTransitionName(outNames.get(i));
        }
    }
}
