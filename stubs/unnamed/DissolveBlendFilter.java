// Stand-in for an image-filter library filter: dissolve blend.
package unnamed;

public class DissolveBlendFilter extends ImageFilter {
}
