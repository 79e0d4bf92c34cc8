// Stand-in for an image-filter library filter: inkwell lut.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class InkwellLutFilter extends GPUImageFilter {
}
