// Stand-in for an image-filter library filter: chromatic aberration.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ChromaticAberrationFilter extends GPUImageFilter {
}
