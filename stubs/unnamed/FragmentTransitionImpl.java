// Stand-in for the fragment library's FragmentTransitionImpl: the transition calls FragmentTransition makes.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Map;

public class FragmentTransitionImpl {
    /**
     * Rejects every transition, where the library's implementations accept their own transition
     * type.
     */
    public boolean canHandle(Object transition) {
        return false;
    }

    public Object cloneTransition(Object transition) {
        return transition;
    }

    public Object wrapInSet(Object transition) {
        return transition;
    }

    /**
     * Keeps only the first non-null transition rather than merging all three into one set.
     */
    public Object mergeTogether(Object transition1, Object transition2, Object transition3) {
        return transition1 != null ? transition1 : transition2 != null ? transition2 : transition3;
    }

    public Object mergeInSequence(Object exitTransition, Object enterTransition, Object sharedElementTransition) {
        return mergeTogether(exitTransition, enterTransition, sharedElementTransition);
    }

    public void findNamedViews(Map<String, View> namedViews, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String transitionName = view.getTransitionName();
        if (transitionName != null) {
            namedViews.put(transitionName, view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                findNamedViews(namedViews, viewGroup.getChildAt(i));
            }
        }
    }

    public void gatherViews(ArrayList<View> views, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                gatherViews(views, viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Empty, as are the target, epicenter, scheduling and delayed-transition methods below, unlike
     * the library's.
     */
    public void setSharedElementTargets(Object transition, View nonExistentView, ArrayList<View> sharedViews) {
    }

    public void setTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
    }

    public void addTarget(Object transition, View view) {
    }

    public void addTargets(Object transition, ArrayList<View> views) {
    }

    public void setEpicenter(Object transition, Rect epicenter) {
    }

    public void setEpicenter(Object transition, View view) {
    }

    public void setListenerForTransition(Fragment outFragment, Object transition, CancellationSignal signal,
                                         Runnable transitionCompleteRunnable) {
        // Runs the completion step at once, not when the transition ends.
        transitionCompleteRunnable.run();
    }

    public void scheduleHideFragmentView(Object exitTransition, View fragmentView, ArrayList<View> exitingViews) {
    }

    public void scheduleRemoveTargets(Object overallTransition, Object enterTransition, ArrayList<View> enteringViews,
                                      Object exitTransition, ArrayList<View> exitingViews,
                                      Object sharedElementTransition, ArrayList<View> sharedElementsIn) {
    }

    public void beginDelayedTransition(ViewGroup sceneRoot, Object transition) {
    }
}
