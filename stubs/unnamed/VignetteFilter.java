// Stand-in for an image-filter library filter: vignette.
package unnamed;

public class VignetteFilter extends ImageFilter {
}
