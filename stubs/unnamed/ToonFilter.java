// Stand-in for an image-filter library filter: toon.
package unnamed;

public class ToonFilter extends ImageFilter {
    public final float threshold;

    public ToonFilter(float threshold) {
        this.threshold = threshold;
    }
}
