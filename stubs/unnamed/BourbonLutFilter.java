// Stand-in for an image-filter library filter: bourbon lut.
package unnamed;

public class BourbonLutFilter extends ImageFilter {
}
