// Stand-in for the Google Mobile Ads SDK's parcel of native ad options (NativeAdOptions as sent to the loader).
package com.google.android.gms.internal.ads;

import unnamed.NativeConfig;

public class zzadj {
    public final boolean startMuted;

    public zzadj(NativeConfig config) {
        this.startMuted = config.videoConfig == null || config.videoConfig.startMuted;
    }
}
