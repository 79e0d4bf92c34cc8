// Stand-in for an image-filter library filter: screen blend.
package unnamed;

public class ScreenBlendFilter extends ImageFilter {
}
