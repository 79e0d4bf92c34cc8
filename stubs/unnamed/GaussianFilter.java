// Stand-in for an image-filter library filter: gaussian.
package unnamed;

public class GaussianFilter extends ImageFilter {
}
