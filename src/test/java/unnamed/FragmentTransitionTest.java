/*
 * Robolectric test of FragmentTransition.addToTransitionState. An op with cmd 1, for a fragment
 * already added to container 7, is passed with an empty state map; the test expects the entry for
 * container 7 to hold that fragment as lastIn, with isPopLast set.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentTransitionTest {
    @Test
    public void poppedAddTakesItsFragmentOut() {
        Fragment fragment = new Fragment();
        fragment.mContainerId = 7;
        fragment.mAdded = true;
        FragmentTransaction.Op op = new FragmentTransaction.Op();
        op.cmd = 1;
        op.fragment = fragment;
        // The map starts empty, so the call itself must create the entry keyed by container id 7.
        SparseArray<FragmentTransition.TransitionState> states = new SparseArray<>();

        FragmentTransition.addToTransitionState(new BackStackRecord(), op, states, true, false);
        assertSame(fragment, states.get(7).lastIn);
        assertTrue(states.get(7).isPopLast);
    }
}
