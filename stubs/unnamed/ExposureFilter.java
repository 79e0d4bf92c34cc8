// Stand-in for an image-filter library filter: exposure.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Only keeps the values it is given.
 */
public class ExposureFilter extends GPUImageFilter {
    public final float exposure;
    public final float[] color;

    public ExposureFilter(float exposure, float[] color) {
        this.exposure = exposure;
        this.color = color;
    }
}
