// Stand-in for a fragment library transition step: collects the entering shared elements before drawing.
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

public class PreEnterRunnable implements Runnable {
    private final FragmentTransitionImpl impl;
    private final ArrayMap<String, String> nameOverrides;
    private final Object sharedElementTransition;
    private final FragmentTransition.TransitionState info;
    private final ArrayList<View> hiddenViews;
    private final View nonExistentView;
    private final Fragment inFragment;
    private final Fragment outFragment;
    private final boolean isPop;

    /**
     * Unlike the fragment library's step, this stub ignores outChildren, inTransition and
     * epicenter.
     */
    public PreEnterRunnable(FragmentTransitionImpl impl, ArrayMap<String, String> nameOverrides,
                            Object sharedElementTransition, FragmentTransition.TransitionState info,
                            ArrayList<View> hiddenViews, View nonExistentView, Fragment inFragment,
                            Fragment outFragment, boolean isPop, ArrayList<View> outChildren,
                            Object inTransition, Rect epicenter) {
        this.impl = impl;
        this.nameOverrides = nameOverrides;
        this.sharedElementTransition = sharedElementTransition;
        this.info = info;
        this.hiddenViews = hiddenViews;
        this.nonExistentView = nonExistentView;
        this.inFragment = inFragment;
        this.outFragment = outFragment;
        this.isPop = isPop;
    }

    @Override
    public void run() {
        ArrayMap<String, View> sharedElements =
                FragmentTransition.mapStartedSharedElements(impl, nameOverrides, sharedElementTransition, info);
        if (sharedElements != null) {
            hiddenViews.addAll(sharedElements.values());
            hiddenViews.add(nonExistentView);
        }
        // The fragment library then swaps the shared-element transition's targets and measures the
        // epicenter; this stub stops after the callback.
        FragmentTransition.callSharedElementCallback(inFragment, outFragment, isPop, sharedElements, false);
    }
}
