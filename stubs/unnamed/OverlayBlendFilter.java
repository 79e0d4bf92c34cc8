// Stand-in for an image-filter library filter: overlay blend.
package unnamed;

public class OverlayBlendFilter extends ImageFilter {
}
