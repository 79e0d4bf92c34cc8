// Stand-in for an image-filter library filter: color null.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ColorNullFilter extends GPUImageFilter {
}
