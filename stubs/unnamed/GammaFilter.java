// Stand-in for an image-filter library filter: gamma.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GammaFilter extends GPUImageFilter {
}
