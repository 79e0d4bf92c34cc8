// Stand-in for an image-filter library filter: tilt shift.
package unnamed;

public class TiltShiftFilter extends ImageFilter {
}
