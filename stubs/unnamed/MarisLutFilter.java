// Stand-in for an image-filter library filter: maris lut.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class MarisLutFilter extends GPUImageFilter {
}
