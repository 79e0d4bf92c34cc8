// Stand-in for the ads SDK's injected dependency.
package unnamed;

public class Dependency {
}
