// Stand-in for the ads SDK's dependency-injection module.
package unnamed;

public class ProviderModule {
}
