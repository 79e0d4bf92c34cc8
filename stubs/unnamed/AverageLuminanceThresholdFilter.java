// Stand-in for an image-filter library filter: average luminance threshold.
package unnamed;

public class AverageLuminanceThresholdFilter extends ImageFilter {
}
