// Stand-in for an image-filter library filter: triangle direction.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class TriangleDirectionFilter extends GPUImageFilter {
}
