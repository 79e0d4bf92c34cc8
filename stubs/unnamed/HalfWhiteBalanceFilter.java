// Stand-in for an image-filter library filter: half white balance.
package unnamed;

public class HalfWhiteBalanceFilter extends ImageFilter {
}
