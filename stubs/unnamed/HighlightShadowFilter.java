// Stand-in for an image-filter library filter: highlight shadow.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class HighlightShadowFilter extends GPUImageFilter {
    public final float shadows;

    public HighlightShadowFilter(float shadows) {
        this.shadows = shadows;
    }
}
