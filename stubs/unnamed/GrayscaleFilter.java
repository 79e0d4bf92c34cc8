// Stand-in for an image-filter library filter: grayscale.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GrayscaleFilter extends GPUImageFilter {
    public final float amount;

    public GrayscaleFilter(float amount) {
        this.amount = amount;
    }
}
