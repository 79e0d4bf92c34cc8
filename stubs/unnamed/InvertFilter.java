// Stand-in for an image-filter library filter: invert.
package unnamed;

public class InvertFilter extends ImageFilter {
}
