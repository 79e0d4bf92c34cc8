// Stand-in for an image-filter library filter: laplacian.
package unnamed;

public class LaplacianFilter extends ImageFilter {
}
