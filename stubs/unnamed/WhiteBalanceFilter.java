// Stand-in for an image-filter library filter: white balance.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class WhiteBalanceFilter extends GPUImageFilter {
}
