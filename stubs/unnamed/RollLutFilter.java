// Stand-in for an image-filter library filter: roll lut.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class RollLutFilter extends GPUImageFilter {
}
