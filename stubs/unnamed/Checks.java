// Stand-in for the ads SDK's and futures library's small checks and helpers.
package unnamed;

import android.util.Log;

public final class Checks {
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void logError(int errorCode, Throwable error, String where) {
        Log.e("Ads", where + " failed with error code " + errorCode, error);
    }

    public static ParseResult immediateResult(Object value) {
        return new ParseResult(value);
    }
}
