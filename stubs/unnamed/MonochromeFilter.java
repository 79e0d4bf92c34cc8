// Stand-in for an image-filter library filter: monochrome.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class MonochromeFilter extends GPUImageFilter {
}
