// Stand-in for the ads SDK's internal ad error parcel: its error code and message.
package com.google.android.gms.internal.ads;

public final class zzuy {
    public final int d;
    public final String message;

    public zzuy(int errorCode, String message) {
        this.d = errorCode;
        this.message = message;
    }
}
