// Stand-in for an image-filter library filter: second truvil lut.
package unnamed;

public class SecondTruvilLutFilter extends ImageFilter {
}
