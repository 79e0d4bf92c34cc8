// Stand-in for an image-filter library filter: smooth toon.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class SmoothToonFilter extends GPUImageFilter {
}
