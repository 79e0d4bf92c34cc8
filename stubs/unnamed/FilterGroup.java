// Stand-in for an image-filter library filter group: an ImageFilter holding the filters FilterItem chains.
package unnamed;

import java.util.List;

public class FilterGroup extends ImageFilter {
    public final List<ImageFilter> filters;

    public FilterGroup(List<ImageFilter> filters) {
        this.filters = filters;
    }
}
