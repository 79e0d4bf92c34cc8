// Stand-in for an image-filter library filter: contrast.
package unnamed;

public class ContrastFilter extends ImageFilter {
    public final float contrast;

    public ContrastFilter(float contrast) {
        this.contrast = contrast;
    }
}
