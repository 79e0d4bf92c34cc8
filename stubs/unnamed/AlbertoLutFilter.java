// Stand-in for an image-filter library filter: alberto lut.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class AlbertoLutFilter extends GPUImageFilter {
}
