// Stand-in for an image-filter library filter: mask blend.
package unnamed;

public class MaskBlendFilter extends ImageFilter {
}
