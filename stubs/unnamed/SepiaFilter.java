// Stand-in for an image-filter library filter: sepia.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class SepiaFilter extends GPUImageFilter {
}
