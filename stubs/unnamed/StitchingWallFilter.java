// Stand-in for an image-filter library filter: stitching wall.
package unnamed;

public class StitchingWallFilter extends ImageFilter {
}
