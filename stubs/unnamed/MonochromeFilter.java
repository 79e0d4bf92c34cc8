// Stand-in for an image-filter library filter: monochrome.
package unnamed;

public class MonochromeFilter extends ImageFilter {
}
