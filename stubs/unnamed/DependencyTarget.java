// Stand-in for the dependency a library's holder keeps.
package unnamed;

public interface DependencyTarget {
}
