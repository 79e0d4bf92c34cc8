// Stand-in for an image-filter library filter: stitching wall.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class StitchingWallFilter extends GPUImageFilter {
}
