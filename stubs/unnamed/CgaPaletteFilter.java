// Stand-in for an image-filter library filter: cga palette.
package unnamed;

public class CgaPaletteFilter extends ImageFilter {
}
