// Stand-in for an image-filter library filter: gamma.
package unnamed;

public class GammaFilter extends ImageFilter {
}
