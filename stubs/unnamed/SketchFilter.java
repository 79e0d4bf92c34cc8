// Stand-in for an image-filter library filter: sketch.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class SketchFilter extends GPUImageFilter {
    public final float edgeStrength;

    public SketchFilter(float edgeStrength) {
        this.edgeStrength = edgeStrength;
    }
}
