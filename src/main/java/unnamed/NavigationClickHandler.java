/*
 * Passes the tapped row's position, 0 to 5 as NavigationAdapter numbers them, together with the
 * held activity to MainActivity's static handler.
 */
package unnamed;

import com.garnefen.statussaver.view.activities.MainActivity;

/**
 * Hands a drawer entry click to MainActivity.handleDrawerItem.
 */
public class NavigationClickHandler {
    public final MainActivity activity;

    public NavigationClickHandler(MainActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(int position) {
        MainActivity.handleDrawerItem(activity, position);
    }
}
