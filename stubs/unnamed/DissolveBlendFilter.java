// Stand-in for an image-filter library filter: dissolve blend.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class DissolveBlendFilter extends GPUImageFilter {
}
