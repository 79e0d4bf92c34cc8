// Stand-in for an image-filter library filter: cga color space.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class CgaColorSpaceFilter extends GPUImageFilter {
}
