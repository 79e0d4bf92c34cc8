// Stand-in for an image-filter library filter: circle direction.
package unnamed;

public class CircleDirectionFilter extends ImageFilter {
}
