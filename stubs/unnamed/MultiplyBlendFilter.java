// Stand-in for an image-filter library filter: multiply blend.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class MultiplyBlendFilter extends GPUImageFilter {
}
