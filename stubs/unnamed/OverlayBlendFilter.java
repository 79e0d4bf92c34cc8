// Stand-in for an image-filter library filter: overlay blend.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class OverlayBlendFilter extends GPUImageFilter {
}
