// Stand-in for an image-filter library filter: invert.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class InvertFilter extends GPUImageFilter {
}
