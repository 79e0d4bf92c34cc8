// Stand-in for an image-filter library filter: posterize.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class PosterizeFilter extends GPUImageFilter {
    public final float colorLevels;

    public PosterizeFilter(float colorLevels) {
        this.colorLevels = colorLevels;
    }
}
