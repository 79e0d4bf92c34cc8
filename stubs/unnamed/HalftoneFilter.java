// Stand-in for an image-filter library filter: halftone.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class HalftoneFilter extends GPUImageFilter {
    public final float angle;

    public HalftoneFilter(float angle) {
        this.angle = angle;
    }
}
