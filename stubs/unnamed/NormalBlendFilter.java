// Stand-in for an image-filter library filter: normal blend.
package unnamed;

public class NormalBlendFilter extends ImageFilter {
}
