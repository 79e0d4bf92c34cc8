// Stand-in for an image-filter library filter: magnify.
package unnamed;

public class MagnifyFilter extends ImageFilter {
}
