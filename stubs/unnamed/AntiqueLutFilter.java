// Stand-in for an image-filter library filter: antique lut.
package unnamed;

public class AntiqueLutFilter extends ImageFilter {
}
