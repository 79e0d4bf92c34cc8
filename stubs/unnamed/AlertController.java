// Stand-in for appcompat's package-private AlertController: its scroll indicator update.
package unnamed;

import android.view.View;

/**
 * Indicators stay visible only while that direction still scrolls.
 */
public final class AlertController {
    public static void manageScrollIndicators(View view, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(view.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(view.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
