// Stand-in for an image-filter library filter: polar pixellate.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class PolarPixellateFilter extends GPUImageFilter {
}
