// Stand-in for an image-filter library's filter adjuster holder: the stand-in filters have no adjuster.
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class FilterAdjustment {
    public static final class Holder {
        public final GPUImageFilter filter;
        public final Adjuster adjuster;

        public Holder(GPUImageFilter filter) {
            this.filter = filter;
            this.adjuster = null;
        }

        public interface Adjuster {
            void adjust(int percentage);
        }
    }
}
