// Stand-in for an image-filter library filter: gaussian.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GaussianFilter extends GPUImageFilter {
}
