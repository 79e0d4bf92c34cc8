// Stand-in for an image-filter library filter: cga color space.
package unnamed;

public class CgaColorSpaceFilter extends ImageFilter {
}
