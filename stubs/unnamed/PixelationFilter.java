// Stand-in for an image-filter library filter: pixelation.
package unnamed;

public class PixelationFilter extends ImageFilter {
}
