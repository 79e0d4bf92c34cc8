// Stand-in for a fragment library transition step: gathers the views the entering transition acts on.
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class ReenterRunnable implements Runnable {
    private final Object inTransition;
    private final FragmentTransitionImpl impl;
    private final View nonExistentView;
    private final Fragment inFragment;
    private final ArrayList<View> exitingViews;
    private final ArrayList<View> exitViews;

    /**
     * enterViews and outTransition are ignored. The library's step also removes the placeholder
     * target and swaps out the exiting views; this stub does neither.
     */
    public ReenterRunnable(Object inTransition, FragmentTransitionImpl impl, View nonExistentView, Fragment inFragment,
                           ArrayList<View> exitingViews, ArrayList<View> exitViews, ArrayList<View> enterViews,
                           Object outTransition) {
        this.inTransition = inTransition;
        this.impl = impl;
        this.nonExistentView = nonExistentView;
        this.inFragment = inFragment;
        this.exitingViews = exitingViews;
        this.exitViews = exitViews;
    }

    @Override
    public void run() {
        if (inTransition != null && inFragment != null) {
            exitViews.addAll(FragmentTransition.gatherAndExcludeViews(impl, inTransition, inFragment, exitingViews,
                    nonExistentView));
        }
    }
}
