// Stand-in for an image-filter library filter: truvil lut.
package unnamed;

public class TruvilLutFilter extends ImageFilter {
}
