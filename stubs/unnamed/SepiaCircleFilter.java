// Stand-in for an image-filter library filter: sepia circle.
package unnamed;

public class SepiaCircleFilter extends ImageFilter {
}
