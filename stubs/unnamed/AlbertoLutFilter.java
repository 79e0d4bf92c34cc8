// Stand-in for an image-filter library filter: alberto lut.
package unnamed;

public class AlbertoLutFilter extends ImageFilter {
}
