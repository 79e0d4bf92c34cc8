// Stand-in for the ads SDK's loader context.
package unnamed;

public interface AdContext {
}
