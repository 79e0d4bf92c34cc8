// Stand-in for an image-filter library filter: emboss.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class EmbossFilter extends GPUImageFilter {
}
