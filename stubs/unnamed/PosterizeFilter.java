// Stand-in for an image-filter library filter: posterize.
package unnamed;

public class PosterizeFilter extends ImageFilter {
    public final float colorLevels;

    public PosterizeFilter(float colorLevels) {
        this.colorLevels = colorLevels;
    }
}
