// Stand-in for an image-filter library filter: sketch.
package unnamed;

public class SketchFilter extends ImageFilter {
    public final float edgeStrength;

    public SketchFilter(float edgeStrength) {
        this.edgeStrength = edgeStrength;
    }
}
