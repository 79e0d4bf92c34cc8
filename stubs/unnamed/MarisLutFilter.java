// Stand-in for an image-filter library filter: maris lut.
package unnamed;

public class MarisLutFilter extends ImageFilter {
}
