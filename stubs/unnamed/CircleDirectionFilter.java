// Stand-in for an image-filter library filter: circle direction.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class CircleDirectionFilter extends GPUImageFilter {
}
