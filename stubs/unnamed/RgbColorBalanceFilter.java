// Stand-in for an image-filter library filter: rgb color balance.
package unnamed;

public class RgbColorBalanceFilter extends ImageFilter {
}
