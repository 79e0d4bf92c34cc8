// Stand-in for an image-filter library filter: rgb.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class RgbFilter extends GPUImageFilter {
}
