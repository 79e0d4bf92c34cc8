// Stand-in for an image-filter library filter: trans metaseq startrek.
package unnamed;

public class TransMetaseqStartrekFilter extends ImageFilter {
}
