// Stand-in for an image-filter library filter: black white stripe.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class BlackWhiteStripeFilter extends GPUImageFilter {
}
