// Stand-in for an image-filter library filter: hue.
package unnamed;

public class HueFilter extends ImageFilter {
}
