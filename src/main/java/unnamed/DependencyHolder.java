/*
 * Holds one DependencyTarget, fixed when the holder is constructed.
 */
package unnamed;

public class DependencyHolder {
    public final DependencyTarget dependency;

    public DependencyHolder(final DependencyTarget dependency) {
        this.dependency = dependency;
    }

}
