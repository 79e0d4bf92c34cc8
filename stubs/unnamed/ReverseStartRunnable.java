// Stand-in for a fragment library transition step run when the transition ends: nothing waits on it here.
package unnamed;

import androidx.core.os.CancellationSignal;

public class ReverseStartRunnable implements Runnable {
    public ReverseStartRunnable(FragmentManagerImpl.BackStackListener listener, Fragment fragment, CancellationSignal signal) {
    }

    @Override
    public void run() {
    }
}
