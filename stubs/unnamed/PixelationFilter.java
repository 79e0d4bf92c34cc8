// Stand-in for an image-filter library filter: pixelation.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class PixelationFilter extends GPUImageFilter {
}
