// Stand-in for an image-filter library filter: grayscale.
package unnamed;

public class GrayscaleFilter extends ImageFilter {
    public final float amount;

    public GrayscaleFilter(float amount) {
        this.amount = amount;
    }
}
