// Stand-in for an image-filter library filter: halftone.
package unnamed;

public class HalftoneFilter extends ImageFilter {
    public final float angle;

    public HalftoneFilter(float angle) {
        this.angle = angle;
    }
}
