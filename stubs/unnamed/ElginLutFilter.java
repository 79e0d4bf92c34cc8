// Stand-in for an image-filter library filter: elgin lut.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ElginLutFilter extends GPUImageFilter {
}
