// Stand-in for an image-filter library filter: bourbon lut.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class BourbonLutFilter extends GPUImageFilter {
}
