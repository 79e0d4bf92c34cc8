// Stand-in for an image-filter library filter: bilateral.
package unnamed;

public class BilateralFilter extends ImageFilter {
}
