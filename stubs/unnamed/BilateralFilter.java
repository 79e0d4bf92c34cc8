// Stand-in for an image-filter library filter: bilateral.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class BilateralFilter extends GPUImageFilter {
}
