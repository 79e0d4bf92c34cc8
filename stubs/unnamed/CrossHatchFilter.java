// Stand-in for an image-filter library filter: cross hatch.
package unnamed;

public class CrossHatchFilter extends ImageFilter {
}
