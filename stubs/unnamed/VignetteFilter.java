// Stand-in for an image-filter library filter: vignette.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class VignetteFilter extends GPUImageFilter {
}
