// Stand-in for an image-filter library filter: extract color.
package unnamed;

public class ExtractColorFilter extends ImageFilter {
}
