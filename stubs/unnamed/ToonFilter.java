// Stand-in for an image-filter library filter: toon.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ToonFilter extends GPUImageFilter {
    public final float threshold;

    public ToonFilter(float threshold) {
        this.threshold = threshold;
    }
}
