// Stand-in for an image-filter library filter: tilt shift.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class TiltShiftFilter extends GPUImageFilter {
}
