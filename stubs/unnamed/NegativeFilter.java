// Stand-in for an image-filter library filter: negative.
package unnamed;

public class NegativeFilter extends ImageFilter {
}
