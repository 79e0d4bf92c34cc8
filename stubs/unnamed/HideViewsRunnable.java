// Stand-in for a fragment library transition step: hides the views left behind.
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class HideViewsRunnable implements Runnable {
    private final ArrayList<View> views;

    public HideViewsRunnable(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public void run() {
        FragmentTransition.setViewVisibility(views, View.INVISIBLE);
    }
}
