// Stand-in for an image-filter library filter: haze.
package unnamed;

import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class HazeFilter extends GPUImageFilter {
    public final PointF center;
    public final float[] color;
    public final float radius;
    public final float strength;

    /**
     * Settings are only stored; the base filter passes images through.
     */
    public HazeFilter(PointF center, float[] color, float radius, float strength) {
        this.center = center;
        this.color = color;
        this.radius = radius;
        this.strength = strength;
    }
}
