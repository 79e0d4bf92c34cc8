// Stand-in for an image-filter library filter: mix blend.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class MixBlendFilter extends GPUImageFilter {
}
