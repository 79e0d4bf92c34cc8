// Stand-in for an image-filter library filter: sobel edge.
package unnamed;

public class SobelEdgeFilter extends ImageFilter {
}
