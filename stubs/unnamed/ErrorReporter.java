// Stand-in for the ads SDK's load error reporter.
package unnamed;

public interface ErrorReporter {
    void report(int errorCode);
}
