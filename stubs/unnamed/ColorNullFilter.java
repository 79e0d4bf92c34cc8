// Stand-in for an image-filter library filter: color null.
package unnamed;

public class ColorNullFilter extends ImageFilter {
}
