// Stand-in for an image-filter library filter: brightness.
package unnamed;

public class BrightnessFilter extends ImageFilter {
}
