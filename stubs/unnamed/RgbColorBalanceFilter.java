// Stand-in for an image-filter library filter: rgb color balance.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class RgbColorBalanceFilter extends GPUImageFilter {
}
