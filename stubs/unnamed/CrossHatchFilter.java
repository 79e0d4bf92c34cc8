// Stand-in for an image-filter library filter: cross hatch.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class CrossHatchFilter extends GPUImageFilter {
}
