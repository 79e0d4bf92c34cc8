// Stand-in for the dependency-injection library's Provider.
package unnamed;

public interface Provider<T> {
    T get();
}
