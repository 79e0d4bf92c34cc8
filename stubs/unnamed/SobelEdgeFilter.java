// Stand-in for an image-filter library filter: sobel edge.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class SobelEdgeFilter extends GPUImageFilter {
}
