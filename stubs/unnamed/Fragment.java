// Stand-in for the fragment library's own view of a Fragment: its package-private state as public members.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.SharedElementCallback;

/**
 * These public fields belong to this subclass, not to androidx Fragment's package-private state,
 * so the library's fragment manager never updates them.
 */
public class Fragment extends androidx.fragment.app.Fragment {
    public int mState;
    public boolean mAdded;
    public boolean mHidden;
    public boolean mHiddenChanged;
    public boolean mIsNewlyAdded;
    public int mContainerId;
    public ViewGroup mContainer;
    public View mView;
    public float mPostponedAlpha;
    private boolean hideReplaced;
    private SharedElementCallback enterTransitionCallback;
    private SharedElementCallback exitTransitionCallback;

    public void setHideReplaced(boolean hideReplaced) {
        this.hideReplaced = hideReplaced;
    }

    @Override
    public void setEnterSharedElementCallback(SharedElementCallback callback) {
        super.setEnterSharedElementCallback(callback);
        enterTransitionCallback = callback;
    }

    @Override
    public void setExitSharedElementCallback(SharedElementCallback callback) {
        super.setExitSharedElementCallback(callback);
        exitTransitionCallback = callback;
    }

    public SharedElementCallback getEnterTransitionCallback() {
        return enterTransitionCallback;
    }

    public SharedElementCallback getExitTransitionCallback() {
        return exitTransitionCallback;
    }
}
