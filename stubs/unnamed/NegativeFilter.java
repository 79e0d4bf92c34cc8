// Stand-in for an image-filter library filter: negative.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class NegativeFilter extends GPUImageFilter {
}
