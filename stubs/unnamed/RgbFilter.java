// Stand-in for an image-filter library filter: rgb.
package unnamed;

public class RgbFilter extends ImageFilter {
}
