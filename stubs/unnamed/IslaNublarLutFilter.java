// Stand-in for an image-filter library filter: isla nublar lut.
package unnamed;

public class IslaNublarLutFilter extends ImageFilter {
}
