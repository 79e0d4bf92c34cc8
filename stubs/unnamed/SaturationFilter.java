// Stand-in for an image-filter library filter: saturation.
package unnamed;

public class SaturationFilter extends ImageFilter {
    public final float saturation;
    public final float intensity;

    public SaturationFilter(float saturation, float intensity) {
        this.saturation = saturation;
        this.intensity = intensity;
    }
}
