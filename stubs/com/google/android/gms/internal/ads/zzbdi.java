// Stand-in for the ads SDK's internal video view: the player it releases.
package com.google.android.gms.internal.ads;

import unnamed.PlayerHandle;

public class zzbdi {
    public PlayerHandle j;
}
