// Stand-in for a fragment library transition step: calls the shared element callback and measures the epicenter.
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.collection.ArrayMap;

public class EnterRunnable implements Runnable {
    private final Fragment inFragment;
    private final Fragment outFragment;
    private final boolean isPop;
    private final ArrayMap<String, View> sharedElements;
    private final View epicenterView;
    private final Rect epicenter;

    public EnterRunnable(Fragment inFragment, Fragment outFragment, boolean isPop, ArrayMap<String, View> sharedElements,
                         View epicenterView, FragmentTransitionImpl impl, Rect epicenter) {
        this.inFragment = inFragment;
        this.outFragment = outFragment;
        this.isPop = isPop;
        this.sharedElements = sharedElements;
        this.epicenterView = epicenterView;
        this.epicenter = epicenter;
    }

    @Override
    public void run() {
        FragmentTransition.callSharedElementCallback(inFragment, outFragment, isPop, sharedElements, false);
        // The library measures the full on-screen bounds through the transition impl; this stub
        // ignores impl and takes only the visible, clipped rectangle.
        if (epicenterView != null) {
            epicenterView.getGlobalVisibleRect(epicenter);
        }
    }
}
