// Stand-in for the image-filter library's raw resource ids: no such resource is shipped.
package unnamed;

import android.content.res.Resources;

public final class RawRes {
    public static final int tone_cuver_sample = Resources.ID_NULL;
}
