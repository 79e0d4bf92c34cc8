// Stand-in for an image-filter library filter: smooth toon.
package unnamed;

public class SmoothToonFilter extends ImageFilter {
}
