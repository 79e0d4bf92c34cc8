// Stand-in for an image-filter library filter: non maximum suppression.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class NonMaximumSuppressionFilter extends GPUImageFilter {
}
