// Stand-in for an image-filter library filter: brightness.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class BrightnessFilter extends GPUImageFilter {
}
