// Stand-in for an image-filter library filter: hue.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class HueFilter extends GPUImageFilter {
}
