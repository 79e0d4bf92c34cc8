// Stand-in for an image-filter library filter: color matrix.
package unnamed;

public class ColorMatrixFilter extends ImageFilter {
}
