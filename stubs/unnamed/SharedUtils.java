// Stand-in for the ads and permission libraries' shared helpers (logging, array check).
package unnamed;

import android.util.Log;

public final class SharedUtils {
    private static final String TAG = "Ads";

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
