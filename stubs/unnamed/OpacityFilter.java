// Stand-in for an image-filter library filter: opacity.
package unnamed;

public class OpacityFilter extends ImageFilter {
}
