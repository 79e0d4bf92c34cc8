// Stand-in for the ads SDK's loader context implementation: where errors are reported.
package unnamed;

public class AdContextImpl implements AdContext {
    public Provider<ErrorReporter> reporterProvider;
}
