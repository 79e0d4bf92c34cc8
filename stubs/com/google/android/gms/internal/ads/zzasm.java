// Stand-in for the ads SDK's internal ad request parcel: its request extras.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class zzasm {
    public Bundle d = new Bundle();
}
