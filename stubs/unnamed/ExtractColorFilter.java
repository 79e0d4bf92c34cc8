// Stand-in for an image-filter library filter: extract color.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ExtractColorFilter extends GPUImageFilter {
}
