// Stand-in for an image-filter library filter: pixelated.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class PixelatedFilter extends GPUImageFilter {
}
