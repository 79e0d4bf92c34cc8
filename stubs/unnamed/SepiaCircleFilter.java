// Stand-in for an image-filter library filter: sepia circle.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class SepiaCircleFilter extends GPUImageFilter {
}
