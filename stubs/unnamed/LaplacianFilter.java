// Stand-in for an image-filter library filter: laplacian.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class LaplacianFilter extends GPUImageFilter {
}
