// Stand-in for an image-filter library filter: mix blend.
package unnamed;

public class MixBlendFilter extends ImageFilter {
}
