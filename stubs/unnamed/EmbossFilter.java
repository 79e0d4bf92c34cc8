// Stand-in for an image-filter library filter: emboss.
package unnamed;

public class EmbossFilter extends ImageFilter {
}
