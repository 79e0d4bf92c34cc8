// Stand-in for ExoPlayer's AnalyticsCollector (ExoPlayer is not served); the stand-in player
// collects no analytics.
package unnamed;

public class AnalyticsCollector {
    /** Makes the collector a player reports to. */
    public static class Factory {
        public Factory() {
        }
    }
}
