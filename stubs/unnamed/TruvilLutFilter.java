// Stand-in for an image-filter library filter: truvil lut.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class TruvilLutFilter extends GPUImageFilter {
}
