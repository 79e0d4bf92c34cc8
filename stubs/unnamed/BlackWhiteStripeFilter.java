// Stand-in for an image-filter library filter: black white stripe.
package unnamed;

public class BlackWhiteStripeFilter extends ImageFilter {
}
