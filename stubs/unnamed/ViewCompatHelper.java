// Stand-in for the fragment library's ViewCompat use: androidx.core's ViewCompat.
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewCompatHelper {
    public static String getTransitionName(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
