// Stand-in for an image-filter library filter: half white balance.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class HalfWhiteBalanceFilter extends GPUImageFilter {
}
