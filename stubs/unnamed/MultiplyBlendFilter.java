// Stand-in for an image-filter library filter: multiply blend.
package unnamed;

public class MultiplyBlendFilter extends ImageFilter {
}
