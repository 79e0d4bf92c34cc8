/*
 * Runs view transitions for a batch of fragment back-stack records. startTransitions first replays
 * each record's ops through addToTransitionState to find, for each container id, the entering
 * fragment and the first exiting one. It then chains shared element names across the records. For
 * each container it picks a FragmentTransitionImpl with resolveImpl, clones the fragments'
 * transitions and points them at gathered views, then merges and starts them. Some steps are
 * deferred to runnables that run once before the container's next draw. The reordered and ordinary
 * paths differ in which steps run at once and which are deferred.
 */
package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.core.os.CancellationSignal;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FragmentTransition {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    // The op that undoes each op when a record is popped: add/remove, hide/show, detach/attach.
    public static final int[] INVERSE_OPS = {0, 3, 0, 1, 5, 4, 7, 6, 9, 8, 10};
    /**
     * Always non-null, and resolveImpl tries it before REFLECTED_IMPL.
     */
    public static final FragmentTransitionImpl SUPPORT_IMPL = new FragmentTransitionSupport();
    public static final FragmentTransitionImpl REFLECTED_IMPL;

    static {
        // The reflective load is attempted once, during class initialization. Any exception leaves
        // REFLECTED_IMPL null, and resolveImpl then skips it.
        FragmentTransitionImpl reflected = null;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends FragmentTransitionImpl> cls = (Class<? extends FragmentTransitionImpl>)
                    Class.forName("");
            reflected = cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Do nothing
        }
        REFLECTED_IMPL = reflected;
    }

    public interface TransitionListener {
    }

    /**
     * Per-container result of addToTransitionState. fragment, isPop and firstOp describe the
     * entering fragment and the record that last brought it in. lastIn, isPopLast and lastOp
     * describe the first exiting fragment and its record.
     */
    public static class TransitionState {
        public boolean isPop;
        public BackStackRecord firstOp;
        public BackStackRecord lastOp;
        public Fragment lastIn;
        public boolean isPopLast;
        public Fragment fragment;
    }

    /**
     * Reads records in the range from startIndex up to endIndex, and isRecordPop needs an entry
     * for each of those indexes. isReordered chooses between the two per-container paths below and
     * is also passed to addToTransitionState as its fromHide flag. listener is cast to
     * FragmentManagerImpl.BackStackListener whenever an outgoing fragment gets targeted views, so
     * it must be one in that case.
     */
    public static void startTransitions(FragmentManagerImpl fragmentManager, ArrayList<BackStackRecord> records,
                                        ArrayList<Boolean> isRecordPop, int startIndex, int endIndex, boolean isReordered,
                                        TransitionListener listener) {
        // Nothing runs while the manager's currentState is below 1.
        if (fragmentManager.currentState < 1) {
            return;
        }

        SparseArray<TransitionState> state = new SparseArray<>();
        for (int i = startIndex; i < endIndex; i++) {
            BackStackRecord record = records.get(i);
            // Popped records are replayed with their ops in reverse, and only when the manager's
            // container has a view; pushed records run forward. Order matters because later ops
            // overwrite or cancel what earlier ops set in the container's state.
            if (isRecordPop.get(i)) {
                if (record.fragmentManager.container.onHasView()) {
                    for (int j = record.ops.size() - 1; j >= 0; j--) {
                        FragmentTransaction.Op op = record.ops.get(j);
                        addToTransitionState(record, op, state, true, isReordered);
                    }
                }
            } else {
                int numOps = record.ops.size();
                for (int j = 0; j < numOps; j++) {
                    FragmentTransaction.Op op = record.ops.get(j);
                    addToTransitionState(record, op, state, false, isReordered);
                }
            }
        }

        if (state.size() != 0) {
            // One detached placeholder view is created per call and shared by every container. It
            // is added as an extra target to several transitions below.
            View nonExistentView = new View(fragmentManager.host.context);

            int numContainers = state.size();
            for (int i = 0; i < numContainers; i++) {
                int containerId = state.keyAt(i);
                ArrayMap<String, String> nameOverrides = new ArrayMap<>();

                // Walks records from newest to oldest to chain shared element names: a target
                // already mapped by a newer record is re-keyed under this record's source.
                // Example: an older record maps a to b and a newer one maps b to c. The newer is
                // seen first and stores b→c; the older then removes b, gets c back and stores a→c.
                for (int recordNum = endIndex - 1; recordNum >= startIndex; recordNum--) {
                    BackStackRecord record = records.get(recordNum);
                    // Only records that touch this container add to its name map.
                    if (record.interactsWith(containerId)) {
                        boolean isPop = isRecordPop.get(recordNum);
                        if (record.sharedElementSourceNames != null) {
                            int numSharedElements = record.sharedElementSourceNames.size();
                            ArrayList<String> sources;
                            ArrayList<String> targets;
                            // A pop runs the record backwards, so its target names act as sources
                            // and its source names as targets.
                            if (isPop) {
                                sources = record.sharedElementTargetNames;
                                targets = record.sharedElementSourceNames;
                            } else {
                                sources = record.sharedElementSourceNames;
                                targets = record.sharedElementTargetNames;
                            }
                            // The loop bound comes from the source list, and the target list is
                            // read at the same indexes.
                            for (int j = 0; j < numSharedElements; j++) {
                                String sourceName = sources.get(j);
                                String targetName = targets.get(j);
                                String previousTarget = nameOverrides.remove(targetName);
                                if (previousTarget != null) {
                                    nameOverrides.put(sourceName, previousTarget);
                                } else {
                                    nameOverrides.put(sourceName, targetName);
                                }
                            }
                        }
                    }
                }
                TransitionState info = state.valueAt(i);
                // Reordered path: name mapping, name swapping and beginDelayedTransition all
                // happen now, and only EnterRunnable and NameRestoreRunnable wait for pre-draw.
                if (isReordered) {
                    ViewGroup sceneRoot = null;
                    // A container with no view, or no view with this id, leaves sceneRoot null,
                    // and the container is then skipped.
                    if (fragmentManager.container.onHasView()) {
                        sceneRoot = (ViewGroup) fragmentManager.container.onFindViewById(containerId);
                    }
                    if (sceneRoot != null) {
                        Fragment inFragment = info.fragment;
                        Fragment outFragment = info.lastIn;
                        // resolveImpl returns null when neither fragment has any transition, and
                        // the container is then skipped. It throws IllegalArgumentException when
                        // no implementation handles every transition.
                        FragmentTransitionImpl impl = resolveImpl(outFragment, inFragment);
                        if (impl != null) {
                            final boolean inIsPop = info.isPop;
                            final boolean outIsPop = info.isPopLast;
                            Object inTransition = null;
                            Object outTransition = null;
                            Object sharedElementTransition = null;

                            final ArrayList<View> hiddenFragmentViews = new ArrayList<>();
                            final ArrayList<View> enteringViews = new ArrayList<>();

                            // The incoming fragment uses its reenter transition on pop and its
                            // enter transition otherwise. The outgoing fragment uses its return
                            // transition on pop and its exit transition otherwise.
                            inTransition = getEnterTransition(impl, inFragment, inIsPop);
                            outTransition = getTransition(impl, outFragment, outIsPop);
                            Fragment inFragment2 = info.fragment;
                            Fragment outFragment2 = info.lastIn;
                            if (inFragment2 != null) {
                                // requireView is called on the entering fragment, so that fragment
                                // must have a view at this point.
                                inFragment2.requireView().setVisibility(View.VISIBLE);
                            }
                            final ArrayMap<String, View> sharedElementsIn;
                            final ArrayMap<String, View> sharedElementsOut;
                            // Shared elements need both fragments. If either is missing this block
                            // is skipped and sharedElementTransition stays null.
                            if (inFragment2 != null && outFragment2 != null) {
                                final boolean inIsPop2 = info.isPop;
                                if (nameOverrides.isEmpty()) {
                                    sharedElementTransition = null;
                                } else {
                                    sharedElementTransition = getSharedElementTransition(impl, inFragment2,
                                            outFragment2, inIsPop2);
                                }
                                // Both mapping calls prune nameOverrides. The first drops keys
                                // with no matching view in the exiting fragment (lastIn); the
                                // second drops entries whose value has no matching view in the
                                // entering fragment. Either call may clear the map completely.
                                sharedElementsOut =
                                        mapEnteringSharedElements(impl, nameOverrides, sharedElementTransition, info);

                                sharedElementsIn =
                                        mapStartedSharedElements(impl, nameOverrides, sharedElementTransition, info);

                                // Pruning can empty the map even after a shared element transition
                                // was created, so the transition is dropped and both view maps are
                                // cleared.
                                if (nameOverrides.isEmpty()) {
                                    sharedElementTransition = null;
                                    if (sharedElementsOut != null) {
                                        sharedElementsOut.clear();
                                    }
                                    if (sharedElementsIn != null) {
                                        sharedElementsIn.clear();
                                    }
                                } else {
                                    // enteringViews gets the exiting fragment's views whose names
                                    // are override keys. hiddenFragmentViews gets the entering
                                    // fragment's views whose names are override values.
                                    addSharedElementViews(enteringViews, sharedElementsOut, nameOverrides.keySet());
                                    addSharedElementViews(hiddenFragmentViews, sharedElementsIn,
                                            nameOverrides.values());
                                }

                                // With no transition of any kind, the rest of this container's
                                // work is skipped, including the merge below.
                                if (inTransition == null && outTransition == null && sharedElementTransition == null) {
                                    continue;
                                }
                                callSharedElementCallback(inFragment2, outFragment2, inIsPop2, sharedElementsOut, true);
                                View firstOutViewView = null;
                                Rect epicenter = null;
                                // The epicenter Rect starts empty. It is given to inTransition and
                                // to EnterRunnable, which runs later.
                                if (sharedElementTransition != null) {
                                    epicenter = new Rect();
                                    // The placeholder joins the hidden list and is set as the
                                    // shared transition's target together with enteringViews.
                                    hiddenFragmentViews.add(nonExistentView);
                                    impl.setSharedElementTargets(sharedElementTransition, nonExistentView,
                                            enteringViews);
                                    setSharedElementTargets(impl, sharedElementTransition, outTransition,
                                            sharedElementsOut, info.isPopLast, info.lastOp);
                                    firstOutViewView = findFirstViewInSharedElements(sharedElementsIn, info,
                                            inTransition, inIsPop2);
                                    if (firstOutViewView != null) {
                                        impl.setEpicenter(inTransition, epicenter);
                                    }
                                }

                                // OneShotPreDrawListener runs the runnable once, just before
                                // sceneRoot's next draw, and then removes itself.
                                OneShotPreDrawListener.add(sceneRoot, new EnterRunnable(
                                        inFragment2,
                                        outFragment2,
                                        inIsPop2,
                                        sharedElementsIn,
                                        firstOutViewView,
                                        impl,
                                        epicenter));
                            }
                            Object transitions;
                            if (inTransition != null || sharedElementTransition != null || outTransition != null) {
                                // Returns the outgoing fragment's views targeted by outTransition,
                                // leaving out the shared elements; the result is null when
                                // outTransition is null. exitViews below are the incoming
                                // fragment's views for inTransition, leaving out
                                // hiddenFragmentViews.
                                final ArrayList<View> enterViews = gatherAndExcludeViews(impl, outTransition,
                                        outFragment, enteringViews, nonExistentView);
                                final ArrayList<View> nonExistentViews = hiddenFragmentViews;
                                final ArrayList<View> exitViews = gatherAndExcludeViews(impl, inTransition, inFragment,
                                        nonExistentViews, nonExistentView);
                                // These views are hidden before beginDelayedTransition captures
                                // start values and shown again after it. The transition therefore
                                // sees them go from invisible to visible.
                                setViewVisibility(exitViews, View.INVISIBLE);
                                transitions = mergeTransitions(impl, inTransition, outTransition,
                                        sharedElementTransition, inFragment, inIsPop);
                                // When the outgoing fragment has targeted or shared views, the
                                // listener is prepared with a new CancellationSignal. A
                                // StartRunnable is then registered through
                                // setListenerForTransition with the same signal.
                                if (outFragment != null && enterViews != null
                                        && (enterViews.size() > 0 || enteringViews.size() > 0)) {
                                    final CancellationSignal transitionSignal = new CancellationSignal();
                                    ((FragmentManagerImpl.BackStackListener) listener).prepare(outFragment,
                                            transitionSignal);
                                    impl.setListenerForTransition(outFragment, transitions, transitionSignal,
                                            new StartRunnable((FragmentManagerImpl.BackStackListener) listener,
                                                    outFragment, transitionSignal));
                                }
                                if (transitions != null) {
                                    // Handles an outgoing fragment that was hidden in this batch
                                    // (added, hidden, hide state changed). It is marked
                                    // hide-replaced, impl schedules hiding its view with
                                    // outTransition, and HideViewsRunnable gets enterViews on the
                                    // next pre-draw.
                                    if (outFragment != null && outTransition != null && outFragment.mAdded
                                            && outFragment.mHidden && outFragment.mHiddenChanged) {
                                        outFragment.setHideReplaced(true);
                                        impl.scheduleHideFragmentView(outTransition, outFragment.getView(),
                                                enterViews);
                                        OneShotPreDrawListener.add(outFragment.mContainer,
                                                new HideViewsRunnable(enterViews));
                                    }
                                    // Saves and clears the transition names of the hidden views
                                    // before the transition begins; inNames keeps each name at its
                                    // view's index.
                                    final ArrayList<String> inNames = new ArrayList<>();
                                    int numSharedElements = hiddenFragmentViews.size();
                                    for (int j = 0; j < numSharedElements; j++) {
                                        final View v = hiddenFragmentViews.get(j);
                                        String transitionName = ViewCompat.getTransitionName(v);
                                        inNames.add(transitionName);
                                        v.setTransitionName(null);
                                    }
                                    final ArrayList<String> outNames = new ArrayList<>();
                                    impl.scheduleRemoveTargets(transitions, inTransition, exitViews, outTransition,
                                            enterViews, sharedElementTransition, hiddenFragmentViews);
                                    impl.beginDelayedTransition(sceneRoot, transitions);
                                    // After beginDelayedTransition, each named entering view gives
                                    // its name to the hidden view whose saved name equals the
                                    // view's override target, and loses its own name. Example: an
                                    // entering view named a, override a→c, and a hidden view at
                                    // index 2 saved as c. Index 2 is renamed a and the entering
                                    // view is left unnamed.
                                    numSharedElements = enteringViews.size();
                                    for (int j = 0; j < numSharedElements; j++) {
                                        final View v = enteringViews.get(j);
                                        final String transitionName = ViewCompat.getTransitionName(v);
                                        outNames.add(transitionName);
                                        if (transitionName != null) {
                                            v.setTransitionName(null);
                                            String targetName = nameOverrides.get(transitionName);
                                            for (int k = 0; k < numSharedElements; k++) {
                                                if (targetName.equals(inNames.get(k))) {
                                                    hiddenFragmentViews.get(k).setTransitionName(transitionName);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    final int numSharedElements2 = numSharedElements;
                                    // Both saved name lists go to NameRestoreRunnable for the next
                                    // pre-draw.
                                    OneShotPreDrawListener.add(sceneRoot, new NameRestoreRunnable(impl,
                                            numSharedElements2,
                                            hiddenFragmentViews,
                                            inNames,
                                            enteringViews,
                                            outNames));
                                    final ArrayList<View> finalExitViews = exitViews;
                                    setViewVisibility(finalExitViews, View.VISIBLE);
                                    impl.setTargets(sharedElementTransition, enteringViews, hiddenFragmentViews);
                                }
                            }
                        }
                    }
                } else {
                    // Ordinary path: only the exiting side's shared elements are mapped now. The
                    // remaining shared element state is passed to PreEnterRunnable, which runs on
                    // pre-draw.
                    ViewGroup sceneRoot = null;
                    if (fragmentManager.container.onHasView()) {
                        sceneRoot = (ViewGroup) fragmentManager.container.onFindViewById(containerId);
                    }
                    if (sceneRoot != null) {
                        Fragment inFragment = info.fragment;
                        Fragment outFragment = info.lastIn;
                        FragmentTransitionImpl impl = resolveImpl(outFragment, inFragment);
                        if (impl != null) {
                            boolean inIsPop = info.isPop;
                            boolean outIsPop = info.isPopLast;
                            Object inTransition = getEnterTransition(impl, inFragment, inIsPop);
                            Object outTransition = getTransition(impl, outFragment, outIsPop);
                            // exitingViews starts empty. The same list is passed to
                            // PreEnterRunnable, scheduleRemoveTargets, ReenterRunnable,
                            // SetTargetsRunnable and CleanupRunnable.
                            final ArrayList<View> exitingViews = new ArrayList<>();
                            ArrayList<View> outChildren = new ArrayList<>();
                            Object sharedElementTransition = null;
                            Fragment inFragment2 = info.fragment;
                            Fragment outFragment2 = info.lastIn;
                            if (inFragment2 != null && outFragment2 != null) {
                                boolean inIsPop2 = info.isPop;
                                if (nameOverrides.isEmpty()) {
                                    sharedElementTransition = null;
                                } else {
                                    sharedElementTransition = getSharedElementTransition(impl, inFragment2,
                                            outFragment2, inIsPop2);
                                }
                                ArrayMap<String, View> sharedElementsOut =
                                        mapEnteringSharedElements(impl, nameOverrides, sharedElementTransition, info);

                                if (nameOverrides.isEmpty()) {
                                    sharedElementTransition = null;
                                } else {
                                    // sharedElementsOut is non-null here, because
                                    // mapEnteringSharedElements returns null only after clearing
                                    // nameOverrides.
                                    outChildren.addAll(sharedElementsOut.values());
                                }
                                if (inTransition == null && outTransition == null && sharedElementTransition == null) {
                                    continue;
                                }

                                callSharedElementCallback(inFragment2, outFragment2, inIsPop2, sharedElementsOut, true);
                                Rect epicenter;
                                if (sharedElementTransition != null) {
                                    epicenter = new Rect();
                                    impl.setSharedElementTargets(sharedElementTransition, nonExistentView, outChildren);
                                    setSharedElementTargets(impl, sharedElementTransition, outTransition,
                                            sharedElementsOut, info.isPopLast, info.lastOp);
                                    if (inTransition != null) {
                                        impl.setEpicenter(inTransition, epicenter);
                                    }
                                } else {
                                    epicenter = null;
                                }
                                // Effectively-final copies captured by the deferred runnable.
                                final ArrayList<View> outChildren2 = outChildren;
                                final FragmentTransitionImpl finalImpl = impl;
                                ArrayMap<String, String> finalNameOverrides = nameOverrides;
                                Object finalSharedElementTransition = sharedElementTransition;
                                TransitionState finalInfo = info;
                                final ArrayList<View> finalHiddenViews = exitingViews;
                                View finalNonExistentView = nonExistentView;
                                Fragment finalInFragment = inFragment2;
                                Fragment finalOutFragment = outFragment2;
                                boolean finalInIsPop = inIsPop2;
                                Object finalInTransition = inTransition;
                                final Rect finalEpicenter = epicenter;
                                OneShotPreDrawListener.add(sceneRoot, new PreEnterRunnable(
                                    finalImpl,
                                    finalNameOverrides,
                                    finalSharedElementTransition,
                                    finalInfo,
                                    finalHiddenViews,
                                    finalNonExistentView,
                                    finalInFragment,
                                    finalOutFragment,
                                    finalInIsPop,
                                    outChildren2,
                                    finalInTransition,
                                    finalEpicenter));
                            }

                            // The check is repeated because the block above is skipped when either
                            // fragment is missing.
                            if (inTransition == null && outTransition == null && sharedElementTransition == null) {
                                continue;
                            }
                            ArrayList<View> enterViews = gatherAndExcludeViews(impl, outTransition, outFragment,
                                    outChildren, nonExistentView);
                            // outTransition is dropped when the outgoing fragment has no views
                            // left to target.
                            if (enterViews == null || enterViews.isEmpty()) {
                                outTransition = null;
                            }

                            // The placeholder view is used as inTransition's epicenter.
                            impl.setEpicenter(inTransition, nonExistentView);
                            Object transitions = mergeTransitions(impl, inTransition, outTransition,
                                    sharedElementTransition, inFragment, info.isPop);

                            if (outFragment != null && enterViews != null && (enterViews.size() > 0
                                    || outChildren.size() > 0)) {
                                final CancellationSignal transitionSignal = new CancellationSignal();
                                ((FragmentManagerImpl.BackStackListener) listener).prepare(outFragment,
                                        transitionSignal);
                                impl.setListenerForTransition(outFragment, transitions, transitionSignal,
                                        new ReverseStartRunnable((FragmentManagerImpl.BackStackListener) listener,
                                                outFragment, transitionSignal));
                            }

                            if (transitions != null) {
                                // exitViews starts empty and is shared by scheduleRemoveTargets
                                // and ReenterRunnable.
                                ArrayList<View> exitViews = new ArrayList<>();
                                impl.scheduleRemoveTargets(transitions, inTransition, exitViews, outTransition,
                                        enterViews, sharedElementTransition, exitingViews);

                                OneShotPreDrawListener.add(sceneRoot, new ReenterRunnable(
                                    inTransition,
                                    impl,
                                    nonExistentView,
                                    info.fragment,
                                    exitingViews,
                                    exitViews,
                                    enterViews,
                                    outTransition));

                                final ArrayList<View> finalHiddenViews = exitingViews;
                                // SetTargetsRunnable is registered before beginDelayedTransition
                                // and CleanupRunnable after it. Both get the same hidden-view list
                                // and name map.
                                OneShotPreDrawListener.add(sceneRoot, new SetTargetsRunnable(impl,
                                        finalHiddenViews, nameOverrides));

                                impl.beginDelayedTransition(sceneRoot, transitions);
                                OneShotPreDrawListener.add(sceneRoot, new CleanupRunnable(impl,
                                        finalHiddenViews, nameOverrides));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for a null fragment. Otherwise it returns impl's clone of the return transition
     * on pop or the exit transition otherwise.
     */
    public static Object getTransition(FragmentTransitionImpl impl, Fragment fragment, boolean isPop) {
        if (fragment == null) {
            return null;
        }
        return impl.cloneTransition(isPop ? fragment.getReturnTransition() : fragment.getExitTransition());
    }

    /**
     * Folds one op into its container's TransitionState, creating the state on first need.
     * fromHide receives the reordered flag from startTransitions and switches between two sets of
     * fragment flag tests below.
     */
    public static void addToTransitionState(BackStackRecord record, FragmentTransaction.Op op,
                                            SparseArray<TransitionState> transitionStates, boolean isPop, boolean fromHide) {
        Fragment fragment = op.fragment;
        // Ops without a fragment, or whose fragment has container id 0, never reach any state.
        if (fragment == null) {
            return;
        }
        int containerId = fragment.mContainerId;
        if (containerId == 0) {
            return;
        }
        // Popped ops are flipped: for example cmd 1 reads INVERSE_OPS[1] = 3, and cmd 4 reads
        // INVERSE_OPS[4] = 5.
        int command = isPop ? FragmentTransition.INVERSE_OPS[op.cmd] : op.cmd;
        boolean setLastIn = false;
        boolean wasRemoved = false;
        boolean isAdded = false;
        boolean setFirstOut = false;
        // Commands 1, 7 and 5 can mark the fragment as entering, and 3, 6 and 4 can mark it as
        // exiting. Any other command sets no flag.
        switch (command) {
            case 1:
            case 7:
                // Reordered: the fragment enters only if it is newly added. Ordinary: it enters
                // only if it is not yet added and not hidden.
                setLastIn = fromHide ? fragment.mIsNewlyAdded
                        : !fragment.mAdded && !fragment.mHidden;
                isAdded = true;
                break;
            case 3:
            case 6:
                // Ordinary: the fragment exits if it is added and not hidden. Reordered: it never
                // exits while still added; otherwise it exits only if its view exists, is VISIBLE
                // and its postponed alpha is not negative.
                setFirstOut = !fromHide ? (fragment.mAdded && !fragment.mHidden)
                        : fragment.mAdded ? false :
                        (fragment.mView != null && fragment.mView.getVisibility() == View.VISIBLE
                                && fragment.mPostponedAlpha >= 0.0f);
                wasRemoved = true;
                break;
            case 4:
                // Reordered: the fragment exits only if its hidden state changed and it is added
                // and now hidden. Ordinary: it exits if it is added and not hidden.
                setFirstOut = fromHide ? (fragment.mHiddenChanged && fragment.mAdded && fragment.mHidden)
                        : (fragment.mAdded && !fragment.mHidden);
                wasRemoved = true;
                break;
            case 5:
                // Reordered: the fragment enters only if its hidden state changed and it is now
                // shown and added. Ordinary: it enters if it is currently hidden.
                setLastIn = fromHide ? (fragment.mHiddenChanged && !fragment.mHidden && fragment.mAdded)
                        : fragment.mHidden;
                isAdded = true;
                break;
        }

        TransitionState state = transitionStates.get(containerId);
        // Each entering op overwrites the previous one, so the last entering fragment in op order
        // wins, with its record as firstOp.
        if (setLastIn) {
            if (state == null) {
                state = new TransitionState();
                transitionStates.put(containerId, state);
            }
            state.fragment = fragment;
            state.isPop = isPop;
            state.firstOp = record;
        }

        // Ordinary path only: an add cancels an earlier exit of the same fragment. A fragment
        // below state 1 is also made active and moved to state 1, provided the manager is at least
        // at state 1 and the record is not postponed.
        if (!fromHide && isAdded) {
            if (state != null && state.lastIn == fragment) {
                state.lastIn = null;
            }
            FragmentManagerImpl fragmentManager = record.fragmentManager;
            if (fragment.mState < 1 && fragmentManager.currentState >= 1 && !record.postponed) {
                fragmentManager.makeActive(fragment);
                fragmentManager.moveToState(fragment, 1);
            }
        }

        // An exit is recorded only while lastIn is empty, so the first exiting fragment is kept. A
        // later add of that same fragment clears it, which lets another exiting fragment take its
        // place.
        if (setFirstOut && (state == null || state.lastIn == null)) {
            if (state == null) {
                state = new TransitionState();
                transitionStates.put(containerId, state);
            }
            state.lastIn = fragment;
            state.isPopLast = isPop;
            state.lastOp = record;
        }

        // Ordinary path only: removing the current entering fragment cancels its entry.
        if (!fromHide && wasRemoved && state != null && state.fragment == fragment) {
            state.fragment = null;
        }
    }

    /**
     * Collects the named views under the exiting fragment (inState.lastIn), which must have a
     * view. It keeps those its record lists (target names on pop, source names otherwise, all of
     * them if the list is null) and drops overrides whose key has no view. With an empty map or no
     * transition it clears nameOverrides and returns null.
     */
    public static ArrayMap<String, View> mapEnteringSharedElements(FragmentTransitionImpl impl,
                                                                   ArrayMap<String, String> nameOverrides,
                                                                   Object sharedElementTransition,
                                                                   TransitionState inState) {
        if (!nameOverrides.isEmpty() && sharedElementTransition != null) {
            final Fragment inFragment = inState.lastIn;
            final ArrayMap<String, View> sharedElements = new ArrayMap<>();
            impl.findNamedViews(sharedElements, inFragment.requireView());
            final FragmentTransaction lastInAddOp = inState.lastOp;
            ArrayList<String> targetNames;
            if (inState.isPopLast) {
                inFragment.getEnterTransitionCallback();
                targetNames = lastInAddOp.sharedElementTargetNames;
            } else {
                inFragment.getExitTransitionCallback();
                targetNames = lastInAddOp.sharedElementSourceNames;
            }
            if (targetNames != null) {
                sharedElements.retainAll(targetNames);
            }
            nameOverrides.retainAll(sharedElements.keySet());
            return sharedElements;
        }
            nameOverrides.clear();
            return null;
    }

    /**
     * Collects every non-null exit, return and shared return transition of the outgoing fragment,
     * and every non-null enter, reenter and shared enter transition of the incoming one. It
     * returns null when there are none. SUPPORT_IMPL wins if it handles all of them, then
     * REFLECTED_IMPL; otherwise IllegalArgumentException is thrown, so mixed transition types in
     * one container fail.
     */
    public static FragmentTransitionImpl resolveImpl(Fragment outFragment, Fragment inFragment) {
        ArrayList<Object> transitions = new ArrayList<>();
        if (outFragment != null) {
            Object exitTransition = outFragment.getExitTransition();
            if (exitTransition != null) {
                transitions.add(exitTransition);
            }
            Object returnTransition = outFragment.getReturnTransition();
            if (returnTransition != null) {
                transitions.add(returnTransition);
            }
            Object sharedElementReturnTransition = outFragment.getSharedElementReturnTransition();
            if (sharedElementReturnTransition != null) {
                transitions.add(sharedElementReturnTransition);
            }
        }

        if (inFragment != null) {
            Object enterTransition = inFragment.getEnterTransition();
            if (enterTransition != null) {
                transitions.add(enterTransition);
            }
            Object reenterTransition = inFragment.getReenterTransition();
            if (reenterTransition != null) {
                transitions.add(reenterTransition);
            }
            Object sharedElementEnterTransition = inFragment.getSharedElementEnterTransition();
            if (sharedElementEnterTransition != null) {
                transitions.add(sharedElementEnterTransition);
            }
        }
        if (transitions.isEmpty()) {
            return null;
        }

        if (SUPPORT_IMPL != null && canHandleAll(SUPPORT_IMPL, transitions)) {
            return SUPPORT_IMPL;
        }
        if (FragmentTransition.REFLECTED_IMPL != null
                && canHandleAll(FragmentTransition.REFLECTED_IMPL, transitions)) {
            return FragmentTransition.REFLECTED_IMPL;
        }
        if (SUPPORT_IMPL == null && FragmentTransition.REFLECTED_IMPL == null) {
            return null;
        }
        throw new IllegalArgumentException("Invalid Transition types");
    }


    /**
     * Returns true for an empty list and stops at the first transition impl cannot handle.
     */
    public static boolean canHandleAll(FragmentTransitionImpl impl, List<Object> transitions) {
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            if (!impl.canHandle(transitions.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null unless both fragments exist. On pop the outgoing fragment's shared return
     * transition is cloned, otherwise the incoming one's shared enter transition, and impl wraps
     * the clone in a set.
     */
    public static Object getSharedElementTransition(FragmentTransitionImpl impl, Fragment inFragment,
                                                    Fragment outFragment, boolean isPop) {
        if (inFragment == null || outFragment == null) {
            return null;
        }
        Object cloned = impl.cloneTransition(isPop ? outFragment.getSharedElementReturnTransition()
                : inFragment.getSharedElementEnterTransition());
        return impl.wrapInSet(cloned);
    }

    /**
     * Entering-side counterpart of getTransition: reenter transition on pop, enter transition
     * otherwise.
     */
    public static Object getEnterTransition(FragmentTransitionImpl impl, Fragment fragment, boolean isPop) {
        if (fragment == null) {
            return null;
        }
        return impl.cloneTransition(isPop ? fragment.getReenterTransition() : fragment.getEnterTransition());
    }

    /**
     * Entering-side counterpart of mapEnteringSharedElements, reading outState.fragment and its
     * firstOp record. Names come from source names on pop and target names otherwise; when that
     * list exists, views are also limited to override values. It clears nameOverrides and returns
     * null when the map is empty, there is no transition or the fragment has no view.
     */
    public static ArrayMap<String, View> mapStartedSharedElements(FragmentTransitionImpl impl,
                                                                  ArrayMap<String, String> nameOverrides,
                                                                  Object sharedElementTransition,
                                                                  TransitionState outState) {
        Fragment outFragment = outState.fragment;
        final View fragmentView = outFragment.getView();
        if (nameOverrides.isEmpty() || sharedElementTransition == null || fragmentView == null) {
            nameOverrides.clear();
            return null;
        }

        final ArrayMap<String, View> sharedElements = new ArrayMap<>();
        impl.findNamedViews(sharedElements, fragmentView);
        final FragmentTransaction outAddOp = outState.firstOp;
        ArrayList<String> sourceNames;
        if (outState.isPop) {
            outFragment.getExitTransitionCallback();
            sourceNames = outAddOp.sharedElementSourceNames;
        } else {
            outFragment.getEnterTransitionCallback();
            sourceNames = outAddOp.sharedElementTargetNames;
        }
        if (sourceNames != null) {
            sharedElements.retainAll(sourceNames);
            sharedElements.retainAll(nameOverrides.values());
        }

        int numSharedElements = nameOverrides.size();
        // Iterates backwards so that removeAt does not shift entries not yet visited. Each
        // override whose value has no view is removed.
        for (int i = numSharedElements - 1; i >= 0; i--) {
            final String name = nameOverrides.valueAt(i);
            if (!sharedElements.containsKey(name)) {
                nameOverrides.removeAt(i);
            }
        }
        return sharedElements;
    }


    /**
     * Overlap defaults to true and is only read when the in and out transitions and the incoming
     * fragment all exist; on pop the return overlap setting is used, otherwise the enter one. With
     * overlap, all three transitions are merged together; without it, impl sequences them,
     * receiving out, in and shared in that order.
     */
    public static Object mergeTransitions(FragmentTransitionImpl impl, Object inTransition, Object outTransition,
                                          Object sharedElementTransition, Fragment inFragment, boolean isPop) {
        boolean overlap = true;
        if (inTransition != null && outTransition != null && inFragment != null) {
            overlap = isPop ? inFragment.getAllowReturnTransitionOverlap()
                    : inFragment.getAllowEnterTransitionOverlap();
        }
        if (overlap) {
            return impl.mergeTogether(outTransition, inTransition, sharedElementTransition);
        } else {
            return impl.mergeInSequence(outTransition, inTransition, sharedElementTransition);
        }
    }

    public static void callSharedElementCallback(Fragment inFragment, Fragment outFragment, boolean isPop,
                                                 ArrayMap<String, View> namedViews, boolean isStart) {
        if (isPop) {
            outFragment.getEnterTransitionCallback();
        } else {
            inFragment.getEnterTransitionCallback();
        }
    }

    /**
     * Returns null when transition is null. Otherwise it gathers the views under parentFragment's
     * view (parentFragment must be non-null), removes the excluded ones, and if any remain appends
     * nonExistentView and adds them all as targets. An empty list is returned without touching the
     * transition.
     */
    public static ArrayList<View> gatherAndExcludeViews(FragmentTransitionImpl impl, Object transition,
                                                        Fragment parentFragment, ArrayList<View> exclude, View nonExistentView) {
        ArrayList<View> views = null;
        if (transition != null) {
            views = new ArrayList<>();
            View root = parentFragment.getView();
            if (root != null) {
                impl.gatherViews(views, root);
            }
            if (exclude != null) {
                views.removeAll(exclude);
            }
            if (!views.isEmpty()) {
                views.add(nonExistentView);
                impl.addTargets(transition, views);
            }
        }
        return views;
    }

    /**
     * Runs only when the record has source names. It takes the first target name when
     * isFirstOutEpicenterView is true and the first source name otherwise. The matching view (null
     * if absent) is added as a target to the transition, and to overlayTransition when that
     * exists.
     */
    public static void setSharedElementTargets(FragmentTransitionImpl impl, Object transition, Object overlayTransition,
                                               ArrayMap<String, View> sharedElements,
                                               boolean isFirstOutEpicenterView, BackStackRecord outRecord) {
        final ArrayList<String> names = outRecord.sharedElementSourceNames;
        if (names != null && !names.isEmpty()) {
            final String name = isFirstOutEpicenterView
                    ? outRecord.sharedElementTargetNames.get(0)
                    : outRecord.sharedElementSourceNames.get(0);
            final View epicenter = sharedElements.get(name);
            impl.addTarget(transition, epicenter);
            if (overlayTransition != null) {
                impl.addTarget(overlayTransition, epicenter);
            }
        }
    }

    /**
     * Walks sharedElements from last to first, so views are appended in reverse map order. A view
     * is kept when its transition name is in accepted.
     */
    public static void addSharedElementViews(ArrayList<View> views, ArrayMap<String, View> sharedElements,
                                             Collection<String> accepted) {
        for (int i = sharedElements.size() - 1; i >= 0; i--) {
            View view = sharedElements.valueAt(i);
            if (accepted.contains(ViewCompat.getTransitionName(view))) {
                views.add(view);
            }
        }
    }

    /**
     * Returns null when there is no transition, no map, or the entering record has no source
     * names. Otherwise it uses the first source name when the flag is true and the first target
     * name when false.
     */
    public static View findFirstViewInSharedElements(ArrayMap<String, View> sharedElements, TransitionState inState,
                                                     Object sharedElementTransition, boolean isFirstOutEpicenterView) {
        final FragmentTransaction inAddOp = inState.firstOp;
        
        if (sharedElementTransition == null || sharedElements == null
                || inAddOp.sharedElementSourceNames == null || inAddOp.sharedElementSourceNames.isEmpty()) {
            return null;
        }
        
        final String key = isFirstOutEpicenterView
                ? inAddOp.sharedElementSourceNames.get(0)
                : inAddOp.sharedElementTargetNames.get(0);
        return sharedElements.get(key);
    }

    /**
     * Does nothing for a null list; otherwise sets every view, from last to first.
     */
    public static void setViewVisibility(ArrayList<View> views, int visibility) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
