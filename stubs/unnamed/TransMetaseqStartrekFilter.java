// Stand-in for an image-filter library filter: trans metaseq startrek.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class TransMetaseqStartrekFilter extends GPUImageFilter {
}
