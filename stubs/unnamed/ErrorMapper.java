// Stand-in for the ads SDK's mapping of a load failure to an error parcel.
package unnamed;

import com.google.android.gms.internal.ads.zzuy;

import java.io.IOException;

public final class ErrorMapper {
    /** Error codes as the ads SDK's AdRequest numbers them. */
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static zzuy map(Throwable error) {
        int code = error instanceof IOException ? ERROR_CODE_NETWORK_ERROR : ERROR_CODE_INTERNAL_ERROR;
        return new zzuy(code, String.valueOf(error.getMessage()));
    }
}
