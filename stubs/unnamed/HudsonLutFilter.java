// Stand-in for an image-filter library filter: hudson lut.
package unnamed;

public class HudsonLutFilter extends ImageFilter {
}
