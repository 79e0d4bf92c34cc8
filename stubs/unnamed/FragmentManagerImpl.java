// Stand-in for the fragment library's FragmentManagerImpl: the state FragmentTransition reads.
package unnamed;

import android.content.Context;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentContainer;

public class FragmentManagerImpl {
    public int currentState;
    public FragmentContainer container;
    public Host host;

    public void makeActive(Fragment fragment) {
    }

    /**
     * Only records mState, while the library's moveToState runs the fragment's lifecycle up to
     * that state.
     */
    public void moveToState(Fragment fragment, int newState) {
        fragment.mState = newState;
    }

    public static class Host {
        public Context context;
    }

    public interface BackStackListener {
        void prepare(Fragment fragment, CancellationSignal signal);
    }
}
