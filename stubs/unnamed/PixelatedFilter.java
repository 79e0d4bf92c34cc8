// Stand-in for an image-filter library filter: pixelated.
package unnamed;

public class PixelatedFilter extends ImageFilter {
}
