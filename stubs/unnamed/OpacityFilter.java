// Stand-in for an image-filter library filter: opacity.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class OpacityFilter extends GPUImageFilter {
}
