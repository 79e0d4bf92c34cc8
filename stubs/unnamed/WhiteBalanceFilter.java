// Stand-in for an image-filter library filter: white balance.
package unnamed;

public class WhiteBalanceFilter extends ImageFilter {
}
