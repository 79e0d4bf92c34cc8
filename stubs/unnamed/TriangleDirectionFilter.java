// Stand-in for an image-filter library filter: triangle direction.
package unnamed;

public class TriangleDirectionFilter extends ImageFilter {
}
