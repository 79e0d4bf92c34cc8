// Stand-in for an image-filter library filter: chromatic aberration.
package unnamed;

public class ChromaticAberrationFilter extends ImageFilter {
}
