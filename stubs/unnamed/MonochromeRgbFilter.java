// Stand-in for an image-filter library filter: monochrome rgb.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class MonochromeRgbFilter extends GPUImageFilter {
    public final float red;
    public final float green;
    public final float blue;

    /**
     * Values only stored; images pass unchanged.
     */
    public MonochromeRgbFilter(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
