// Stand-in for an image-filter library filter: split color.
package unnamed;

public class SplitColorFilter extends ImageFilter {
}
