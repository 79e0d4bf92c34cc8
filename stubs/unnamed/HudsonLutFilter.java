// Stand-in for an image-filter library filter: hudson lut.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class HudsonLutFilter extends GPUImageFilter {
}
