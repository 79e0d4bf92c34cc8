// Stand-in for an image-filter library filter: polar pixellate.
package unnamed;

public class PolarPixellateFilter extends ImageFilter {
}
