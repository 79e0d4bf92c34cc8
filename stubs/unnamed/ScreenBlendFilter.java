// Stand-in for an image-filter library filter: screen blend.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ScreenBlendFilter extends GPUImageFilter {
}
