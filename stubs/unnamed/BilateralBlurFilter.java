// Stand-in for an image-filter library filter: bilateral blur.
package unnamed;

public class BilateralBlurFilter extends ImageFilter {
    public final float distanceNormalization;

    public BilateralBlurFilter(float distanceNormalization) {
        this.distanceNormalization = distanceNormalization;
    }
}
