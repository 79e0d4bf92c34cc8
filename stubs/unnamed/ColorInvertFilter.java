// Stand-in for an image-filter library filter: color invert.
package unnamed;

public class ColorInvertFilter extends ImageFilter {
}
