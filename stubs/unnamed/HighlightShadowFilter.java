// Stand-in for an image-filter library filter: highlight shadow.
package unnamed;

public class HighlightShadowFilter extends ImageFilter {
    public final float shadows;

    public HighlightShadowFilter(float shadows) {
        this.shadows = shadows;
    }
}
