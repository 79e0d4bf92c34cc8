// Stand-in for an image-filter library filter: saturation.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class SaturationFilter extends GPUImageFilter {
    public final float saturation;
    public final float intensity;

    /**
     * Only stores the values. Drawing stays the base class's pass-through.
     */
    public SaturationFilter(float saturation, float intensity) {
        this.saturation = saturation;
        this.intensity = intensity;
    }
}
