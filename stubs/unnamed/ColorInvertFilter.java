// Stand-in for an image-filter library filter: color invert.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ColorInvertFilter extends GPUImageFilter {
}
