// Stand-in for the image-filter library's base filter: GPUImage's GPUImageFilter under another name.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ImageFilter extends GPUImageFilter {
    public ImageFilter() {
        super();
    }
}
