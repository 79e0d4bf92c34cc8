// Stand-in for an image-filter library filter: false color.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FalseColorFilter extends GPUImageFilter {
    public final float temperature;
    public final float tint;

    public FalseColorFilter(float temperature, float tint) {
        this.temperature = temperature;
        this.tint = tint;
    }
}
