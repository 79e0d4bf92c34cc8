// Stand-in for an image-filter library filter: antique lut.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class AntiqueLutFilter extends GPUImageFilter {
}
