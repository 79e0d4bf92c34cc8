// Stand-in for an image-filter library filter: average luminance threshold.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class AverageLuminanceThresholdFilter extends GPUImageFilter {
}
