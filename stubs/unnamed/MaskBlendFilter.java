// Stand-in for an image-filter library filter: mask blend.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class MaskBlendFilter extends GPUImageFilter {
}
