// Stand-in for an image-filter library filter: color balance.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ColorBalanceFilter extends GPUImageFilter {
}
