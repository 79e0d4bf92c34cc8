// Stand-in for an image-filter library filter: elgin lut.
package unnamed;

public class ElginLutFilter extends ImageFilter {
}
