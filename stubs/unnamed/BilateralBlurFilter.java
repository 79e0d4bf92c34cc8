// Stand-in for an image-filter library filter: bilateral blur.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class BilateralBlurFilter extends GPUImageFilter {
    public final float distanceNormalization;

    public BilateralBlurFilter(float distanceNormalization) {
        this.distanceNormalization = distanceNormalization;
    }
}
