// Stand-in for an image-filter library filter: color balance.
package unnamed;

public class ColorBalanceFilter extends ImageFilter {
}
