// Stand-in for an image-filter library filter: false color.
package unnamed;

public class FalseColorFilter extends ImageFilter {
    public final float temperature;
    public final float tint;

    public FalseColorFilter(float temperature, float tint) {
        this.temperature = temperature;
        this.tint = tint;
    }
}
