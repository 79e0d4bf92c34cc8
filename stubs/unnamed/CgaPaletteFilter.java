// Stand-in for an image-filter library filter: cga palette.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class CgaPaletteFilter extends GPUImageFilter {
}
