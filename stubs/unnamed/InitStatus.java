// Stand-in for the Google Mobile Ads SDK's initialization status (no adapter states are kept).
package unnamed;

public class InitStatus {
}
