// Stand-in for the fragment library's OneShotPreDrawListener use: androidx.core's OneShotPreDrawListener.
package unnamed;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

public final class PreDrawHelper {
    public static void add(View view, Runnable runnable) {
        OneShotPreDrawListener.add(view, runnable);
    }
}
