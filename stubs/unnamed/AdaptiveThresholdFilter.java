// Stand-in for an image-filter library filter: adaptive threshold.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class AdaptiveThresholdFilter extends GPUImageFilter {
}
