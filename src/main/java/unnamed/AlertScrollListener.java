/*
 * Keeps an alert's up and down scroll indicators in step with a list by updating them through
 * AlertController on every scroll callback.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;


public class AlertScrollListener implements AbsListView.OnScrollListener {
    public final View upIndicator;
    public final View downIndicator;

    /**
     * The controller argument is not stored; only the two indicator views are kept.
     */
    public AlertScrollListener(AlertController alertController, View upIndicator, View downIndicator) {
        this.upIndicator = upIndicator;
        this.downIndicator = downIndicator;
    }

    @Override
    public void onScrollStateChanged(AbsListView listView, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        AlertController.manageScrollIndicators(listView, this.upIndicator, this.downIndicator);
    }
}
