// Stand-in for the Google Mobile Ads SDK's AdRequest (no targeting is kept).
package unnamed;

public class AdRequestInfo {
    private AdRequestInfo() {
    }

    public static class Builder {
        public AdRequestInfo build() {
            return new AdRequestInfo();
        }
    }
}
