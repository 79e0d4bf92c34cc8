// Stand-in for an image-filter library filter: polar coord.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class PolarCoordFilter extends GPUImageFilter {
}
