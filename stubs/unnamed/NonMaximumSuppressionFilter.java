// Stand-in for an image-filter library filter: non maximum suppression.
package unnamed;

public class NonMaximumSuppressionFilter extends ImageFilter {
}
