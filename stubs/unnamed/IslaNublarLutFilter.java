// Stand-in for an image-filter library filter: isla nublar lut.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class IslaNublarLutFilter extends GPUImageFilter {
}
