// Stand-in for an image-filter library filter: sepia.
package unnamed;

public class SepiaFilter extends ImageFilter {
}
