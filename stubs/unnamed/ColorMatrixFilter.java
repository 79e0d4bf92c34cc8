// Stand-in for an image-filter library filter: color matrix.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ColorMatrixFilter extends GPUImageFilter {
}
