// Stand-in for an image-filter library filter: chain gray tone.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ChainGrayToneFilter extends GPUImageFilter {
}
