// Stand-in for the image-filter library's drawable resource ids: no such resource is shipped.
package unnamed;

import android.content.res.Resources;

public final class DrawableRes {
    public static final int lookup_amatorka = Resources.ID_NULL;
}
