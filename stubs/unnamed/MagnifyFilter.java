// Stand-in for an image-filter library filter: magnify.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class MagnifyFilter extends GPUImageFilter {
}
