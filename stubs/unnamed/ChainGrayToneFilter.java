// Stand-in for an image-filter library filter: chain gray tone.
package unnamed;

public class ChainGrayToneFilter extends ImageFilter {
}
