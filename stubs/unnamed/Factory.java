// Stand-in for the dependency-injection library's Factory.
package unnamed;

public interface Factory {
    Object get();
}
