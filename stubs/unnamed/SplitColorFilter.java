// Stand-in for an image-filter library filter: split color.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class SplitColorFilter extends GPUImageFilter {
}
