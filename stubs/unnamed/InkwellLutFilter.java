// Stand-in for an image-filter library filter: inkwell lut.
package unnamed;

public class InkwellLutFilter extends ImageFilter {
}
