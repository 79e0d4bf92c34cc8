// Stand-in for an image-filter library filter: adaptive threshold.
package unnamed;

public class AdaptiveThresholdFilter extends ImageFilter {
}
