// Stand-in for an image-filter library filter: contrast.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ContrastFilter extends GPUImageFilter {
    public final float contrast;

    public ContrastFilter(float contrast) {
        this.contrast = contrast;
    }
}
