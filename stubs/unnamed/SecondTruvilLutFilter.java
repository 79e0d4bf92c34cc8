// Stand-in for an image-filter library filter: second truvil lut.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class SecondTruvilLutFilter extends GPUImageFilter {
}
