// Stand-in for an image-filter library's filter adjuster holder: the stand-in filters have no adjuster.
package unnamed;

public final class FilterAdjustment {
    public static final class Holder {
        public final ImageFilter filter;
        public final Adjuster adjuster;

        public Holder(ImageFilter filter) {
            this.filter = filter;
            this.adjuster = null;
        }

        public interface Adjuster {
            void adjust(int percentage);
        }
    }
}
