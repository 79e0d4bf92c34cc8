// Stand-in for the Kotlin runtime's listOf.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CollectionUtils {
    public static <T> List<T> listOf(T[] elements) {
        return Arrays.asList(elements);
    }
}
