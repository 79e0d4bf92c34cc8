// Stand-in for an image-filter library filter: roll lut.
package unnamed;

public class RollLutFilter extends ImageFilter {
}
