// Stand-in for the fragment library's use of ArrayMap: androidx.collection's ArrayMap.
package unnamed;

public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
