// Stand-in for an image-filter library filter: normal blend.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class NormalBlendFilter extends GPUImageFilter {
}
