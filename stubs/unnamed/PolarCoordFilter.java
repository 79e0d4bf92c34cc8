// Stand-in for an image-filter library filter: polar coord.
package unnamed;

public class PolarCoordFilter extends ImageFilter {
}
