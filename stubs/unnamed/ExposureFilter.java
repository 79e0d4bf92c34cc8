// Stand-in for an image-filter library filter: exposure.
package unnamed;

public class ExposureFilter extends ImageFilter {
    public final float exposure;
    public final float[] color;

    public ExposureFilter(float exposure, float[] color) {
        this.exposure = exposure;
        this.color = color;
    }
}
